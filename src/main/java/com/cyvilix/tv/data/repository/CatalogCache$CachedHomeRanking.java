/*
 * Holds a cached home ranking, a string key plus a list of VodItem values, and converts it to and
 * from any kotlinx.serialization format. The nested $serializer singleton, reached through
 * Companion.serializer(), describes two required elements: "key" at index 0 and "items" at index
 * 1. It writes them in that order. Reading goes through decodeElementIndex, so the elements may
 * arrive in any order. A bit mask of the elements read is handed to the mask constructor, which
 * does not finish building the object unless both were present. Equality, hashing and toString use
 * both fields.
 */
package com.cyvilix.tv.data.repository;

import com.cyvilix.tv.data.model.VodItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import w4.P_2;

public final class CatalogCache$CachedHomeRanking {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element index. Slot 0 is null because the key is handled directly with
     * StringSerializer, while slot 1 wraps VodItem's serializer so that whole lists are read and
     * written.
     */
    public static final KSerializer[] serializers = {null, new ArrayListSerializer(VodItem.Companion.serializer())};

    public final String key;

    public final List<VodItem> items;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @L3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name and the element count of 2 must agree with the addElement calls
            // below. The false flag marks each element as not optional, which is why the
            // deserializer insists on both bits.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cyvilix.tv.data.repository.CatalogCache.CachedHomeRanking", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("key", false);
            pluginGeneratedSerialDescriptor.addElement("items", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array order must follow the descriptor's element indices: the key serializer
            // first, then the list serializer taken from slot 1 of the shared table.
            return new KSerializer[]{StringSerializer.INSTANCE, CatalogCache$CachedHomeRanking.serializers[1]};
        }

        @Override
        public final CatalogCache$CachedHomeRanking deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] elementSerializers = CatalogCache$CachedHomeRanking.serializers;
            String key = null;
            boolean decoding = true;
            int seen = 0;
            List items = null;
            while (decoding) {
                // Yields -1 once the structure has no more elements, which ends the loop. Any
                // index other than 0 or 1 falls through to UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    key = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The list decoded so far, null on the first read, is passed in as the
                    // previous value, and the result replaces the local.
                    items = (List) input.decodeSerializableElement(desc, 1, elementSerializers[1], items);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // When both elements were read, seen is 1 | 2 = 3. A payload without "items" leaves it
            // at 1, and the constructor check then fails.
            return new CatalogCache$CachedHomeRanking(seen, key, items);
        }

        public final void serialize(Encoder encoder, CatalogCache$CachedHomeRanking value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Elements are written in index order, key then items, matching the descriptor.
            output.encodeStringElement(desc, 0, value.key);
            output.encodeSerializableElement(desc, 1, CatalogCache$CachedHomeRanking.serializers[1], value.items);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CatalogCache$CachedHomeRanking) value);
        }
    }

    /**
     * Parameters come as items then key, the reverse of the serial element order, so callers must
     * not rely on positional symmetry with the serial form.
     */
    public CatalogCache$CachedHomeRanking(List<VodItem> items, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogCache$CachedHomeRanking)) {
            return false;
        }
        CatalogCache$CachedHomeRanking cachedHomeRanking = (CatalogCache$CachedHomeRanking) other;
        if (!Intrinsics.areEqual(this.key, cachedHomeRanking.key)) {
            return false;
        }
        return Intrinsics.areEqual(this.items, cachedHomeRanking.items);
    }

    @Override
    public final int hashCode() {
        // Computes 31 × the key's hash plus the items hash. Both fields also decide equals, so
        // equal rankings hash alike.
        return this.items.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CachedHomeRanking(key=" + this.key + ", items=" + this.items + ")";
    }

    // Used by the deserializer; each bit of the mask marks a required field that was read.
    public CatalogCache$CachedHomeRanking(int seen, String key, List items) {
        // Masking with 3 keeps only the two required bits. For seen = 1 (only the key read), 1 & 3
        // = 1 differs from 3, so construction stops here.
        if (3 != (seen & 3)) {
            P_2.e(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Even if the call above returns, throwing here ends construction before the fields
            // are assigned.
            throw null;
        }
        this.key = key;
        this.items = items;
    }
}
