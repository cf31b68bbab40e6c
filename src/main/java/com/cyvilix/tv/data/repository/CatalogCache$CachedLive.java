/*
 * Holds a cached live catalogue: a string key, a list of Category values and a list of Channel
 * values. It converts them to and from any kotlinx.serialization format. The nested $serializer
 * singleton, returned by Companion.serializer(), describes three required elements: key at index
 * 0, categories at index 1 and channels at index 2. It writes them in index order. Decoding
 * accepts the elements in any order and sets one mask bit for each. The mask constructor stops
 * unless all three bits are set. The public constructor null-checks every field, and equals,
 * hashCode and toString use all three.
 */
package com.cyvilix.tv.data.repository;

import com.cyvilix.tv.data.model.Category;
import com.cyvilix.tv.data.model.Channel;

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

public final class CatalogCache$CachedLive {
    public static final Companion Companion = new Companion();
    /**
     * Looked up by element index. Slot 0 stays null because the key is encoded with
     * StringSerializer directly. Slots 1 and 2 wrap the Category and Channel serializers to handle
     * whole lists.
     */
    public static final KSerializer[] serializers = {null, new ArrayListSerializer(Category.Companion.serializer()), new ArrayListSerializer(Channel.Companion.serializer())};

    public final List<Category> categories;

    public final List<Channel> channels;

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
            // The count of 3 must equal the number of addElement calls that follow. Each call
            // passes false, so no element may be left out of a payload.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cyvilix.tv.data.repository.CatalogCache.CachedLive", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("key", false);
            pluginGeneratedSerialDescriptor.addElement("categories", false);
            pluginGeneratedSerialDescriptor.addElement("channels", false);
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
            KSerializer[] elementSerializers = CatalogCache$CachedLive.serializers;
            // The result lines up with the descriptor: the string serializer for index 0, then the
            // shared list serializers for indices 1 and 2.
            return new KSerializer[]{StringSerializer.INSTANCE, elementSerializers[1], elementSerializers[2]};
        }

        @Override
        public final CatalogCache$CachedLive deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] elementSerializers = CatalogCache$CachedLive.serializers;
            String key = null;
            boolean decoding = true;
            int seen = 0;
            List categories = null;
            List channels = null;
            while (decoding) {
                // Returns -1 when the input has no more elements for this structure. Indices above
                // 2 are rejected with UnknownFieldException rather than skipped.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    key = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // Passes the categories decoded so far as the previous value, null unless the
                    // element appeared earlier in the same payload.
                    categories = (List) input.decodeSerializableElement(desc, 1, elementSerializers[1], categories);
                    seen |= 2;
                } else if (index == 2) {
                    channels = (List) input.decodeSerializableElement(desc, 2, elementSerializers[2], channels);
                    // The bits are 1 for key, 2 for categories and 4 for channels. A complete
                    // payload therefore yields 1 | 2 | 4 = 7.
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The mask goes first so the constructor can check completeness before assigning any
            // field.
            return new CatalogCache$CachedLive(seen, key, categories, channels);
        }

        public final void serialize(Encoder encoder, CatalogCache$CachedLive value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Written in descriptor order, key, categories, channels, each at the index the
            // decoder expects.
            output.encodeStringElement(desc, 0, value.key);
            KSerializer[] elementSerializers = CatalogCache$CachedLive.serializers;
            output.encodeSerializableElement(desc, 1, elementSerializers[1], value.categories);
            output.encodeSerializableElement(desc, 2, elementSerializers[2], value.channels);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CatalogCache$CachedLive) value);
        }
    }

    /**
     * This path is for callers. Each argument is checked for null before any field is set, so a
     * failed check leaves no partly built object.
     */
    public CatalogCache$CachedLive(String key, List<Category> categories, List<Channel> channels) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(channels, "channels");
        this.key = key;
        this.categories = categories;
        this.channels = channels;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogCache$CachedLive)) {
            return false;
        }
        CatalogCache$CachedLive cachedLive = (CatalogCache$CachedLive) other;
        // Fields are compared in declaration order of the serial form. The cheap key comparison
        // runs before the two list comparisons.
        if (!Intrinsics.areEqual(this.key, cachedLive.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, cachedLive.categories)) {
            return false;
        }
        return Intrinsics.areEqual(this.channels, cachedLive.channels);
    }

    @Override
    public final int hashCode() {
        // The key's hash is scaled by 31 and passed with the categories list to
        // ComposerUtils.combineHash. The channels hash is then added to that result.
        return this.channels.hashCode() + ComposerUtils.combineHash(this.key.hashCode() * 31, 31, this.categories);
    }

    @Override
    public final String toString() {
        return "CachedLive(key=" + this.key + ", categories=" + this.categories + ", channels=" + this.channels + ")";
    }

    // Used by the deserializer; each bit of the mask marks a required field that was read.
    public CatalogCache$CachedLive(int seen, String key, List categories, List channels) {
        // Masking with 7 isolates the three required bits. If "channels" was missing, seen is 1 |
        // 2 = 3, and 3 & 7 = 3 ≠ 7. If "key" was missing, seen is 6, and the check also fails.
        if (7 != (seen & 7)) {
            P_2.e(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Construction ends here even if the call above returns, so the fields below are only
            // assigned for a complete mask.
            throw null;
        }
        this.key = key;
        this.categories = categories;
        this.channels = channels;
    }
}
