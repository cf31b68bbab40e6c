/*
 * Holds a cached video-on-demand catalogue: a string key, a list of Category values and a list of
 * VodItem values. It converts them to and from any kotlinx.serialization format. The nested
 * $serializer singleton, exposed by Companion.serializer(), declares key, categories and items as
 * required elements 0 to 2. It writes them in that order. The decoder loops over
 * decodeElementIndex, records each element read as a mask bit and passes the mask to a constructor
 * that stops unless all three bits are set. All three fields take part in equals, hashCode and
 * toString.
 */
package com.cyvilix.tv.data.repository;

import com.cyvilix.tv.data.model.Category;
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

import util.ComposerUtils;

import w4.P_2;

public final class CatalogCache$CachedVod {
    public static final Companion Companion = new Companion();
    /**
     * Shared by element index. Slot 0 is null because the key is encoded with StringSerializer.
     * Slots 1 and 2 wrap the Category and VodItem serializers for list handling.
     */
    public static final KSerializer[] serializers = {null, new ArrayListSerializer(Category.Companion.serializer()), new ArrayListSerializer(VodItem.Companion.serializer())};

    public final List<Category> categories;

    public final List<VodItem> items;

    public final String key;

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
            // The declared count of 3 must match the addElement calls below. Each element is
            // flagged non-optional, which is why missing ones make decoding fail.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cyvilix.tv.data.repository.CatalogCache.CachedVod", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("key", false);
            pluginGeneratedSerialDescriptor.addElement("categories", false);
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
            KSerializer[] elementSerializers = CatalogCache$CachedVod.serializers;
            // Mirrors the descriptor's order: string for the key, then the list serializers from
            // slots 1 and 2.
            return new KSerializer[]{StringSerializer.INSTANCE, elementSerializers[1], elementSerializers[2]};
        }

        @Override
        public final CatalogCache$CachedVod deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] elementSerializers = CatalogCache$CachedVod.serializers;
            String key = null;
            boolean decoding = true;
            int seen = 0;
            List categories = null;
            List items = null;
            while (decoding) {
                // -1 marks the end of the elements. An index outside 0 to 2 leads to
                // UnknownFieldException instead of being ignored.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    key = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The categories read so far, null on the first occurrence, are handed in as
                    // the previous value, and the return value replaces them.
                    categories = (List) input.decodeSerializableElement(desc, 1, elementSerializers[1], categories);
                    seen |= 2;
                } else if (index == 2) {
                    items = (List) input.decodeSerializableElement(desc, 2, elementSerializers[2], items);
                    // Items set bit 4. With key (1) and categories (2), a complete read leaves
                    // seen at 7.
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The mask leads the argument list so completeness is checked before any field is
            // assigned.
            return new CatalogCache$CachedVod(seen, key, categories, items);
        }

        public final void serialize(Encoder encoder, CatalogCache$CachedVod value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Writing follows index order, key, categories, items, so that the decoder's index
            // dispatch maps each element back to the same field.
            output.encodeStringElement(desc, 0, value.key);
            KSerializer[] elementSerializers = CatalogCache$CachedVod.serializers;
            output.encodeSerializableElement(desc, 1, elementSerializers[1], value.categories);
            output.encodeSerializableElement(desc, 2, elementSerializers[2], value.items);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CatalogCache$CachedVod) value);
        }
    }

    /**
     * Callers go through this constructor. It rejects a null key, categories list or items list
     * before any assignment.
     */
    public CatalogCache$CachedVod(String key, List<Category> categories, List<VodItem> items) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(items, "items");
        this.key = key;
        this.categories = categories;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogCache$CachedVod)) {
            return false;
        }
        CatalogCache$CachedVod cachedVod = (CatalogCache$CachedVod) other;
        // The key comparison runs first. The two list comparisons run only once the keys agree.
        if (!Intrinsics.areEqual(this.key, cachedVod.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, cachedVod.categories)) {
            return false;
        }
        return Intrinsics.areEqual(this.items, cachedVod.items);
    }

    @Override
    public final int hashCode() {
        // ComposerUtils.combineHash receives the key's hash multiplied by 31, the factor 31 and
        // the categories list. The items hash is then added.
        return this.items.hashCode() + ComposerUtils.combineHash(this.key.hashCode() * 31, 31, this.categories);
    }

    @Override
    public final String toString() {
        return "CachedVod(key=" + this.key + ", categories=" + this.categories + ", items=" + this.items + ")";
    }

    // Used by the deserializer; each bit of the mask marks a required field that was read.
    public CatalogCache$CachedVod(int seen, String key, List categories, List items) {
        // Masking with 7 keeps the three required bits. Reading only key and categories gives seen
        // = 3, and 3 & 7 = 3 ≠ 7, so construction stops.
        if (7 != (seen & 7)) {
            P_2.e(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Ends construction even if the preceding call returns, so the assignments below run
            // only for a complete mask.
            throw null;
        }
        this.key = key;
        this.categories = categories;
        this.items = items;
    }
}
