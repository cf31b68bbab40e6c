/*
 * Holds one immutable entry with a channel id, title, optional description and two long values,
 * start and end, and converts it to and from kotlinx.serialization formats. The nested serializer
 * reads fields in whatever order the decoder reports them and records each one in a bitmask. It
 * then passes that mask to the mask-taking constructor, which checks the required fields. Writing
 * goes in element index order and leaves out a null description unless the encoder asks for
 * defaults.
 */
package com.cyvilix.tv.data.model;

import C.LogLineBuilder;

import L3.RouteType;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import k.ComposerUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import s4.UnknownFieldException;

import t4.a_2;

import kotlinx.serialization.encoding.CompositeDecoder;

import w4.GeneratedSerializer;
import w4.LongSerializer;
import w4.P_2;
import w4.PluginGeneratedSerialDescriptor;
import w4.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

public final class EpgEntry {
    public static final Companion Companion = new Companion();
    public final String channelId;
    public final String description;
    public final long end;
    public final long start;
    public final String title;

    /**
     * Called by the deserializer, with bit n of seen set when element n was decoded: channelId 1,
     * title 2, description 4, start 8, end 16. Required fields sum to 27, so a full read gives 31
     * and one without description gives 27.
     */
    public EpgEntry(int seen, String channelId, String title, String description, long start, long end) {
        // bits 0, 1, 3 and 4 mark the required fields
        if (27 != (seen & 27)) {
            // For example, seen 25 (title missing) gives 25 & 27 = 25, not 27, so the mask and the
            // descriptor are passed on here instead of building the entry.
            P_2.e(seen, 27, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.channelId = channelId;
        this.title = title;
        // Bit 4 clear means description was never decoded, so it is null whatever argument came
        // in.
        if ((seen & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpgEntry)) {
            return false;
        }
        EpgEntry epgEntry = (EpgEntry) other;
        if (!Intrinsics.areEqual(this.channelId, epgEntry.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, epgEntry.title)) {
            return false;
        }
        // areEqual treats two null descriptions as equal, matching the null case in hashCode.
        if (!Intrinsics.areEqual(this.description, epgEntry.description)) {
            return false;
        }
        return this.start == epgEntry.start && this.end == epgEntry.end;
    }

    @Override
    public final int hashCode() {
        int c = LogLineBuilder.c(this.title, this.channelId.hashCode() * 31, 31);
        // A null description adds 0 to the hash, so equal entries with no description still hash
        // alike.
        String str = this.description;
        return Long.hashCode(this.end) + ComposerUtils.b((c + (str == null ? 0 : str.hashCode())) * 31, 31, this.start);
    }

    @Override
    public final String toString() {
        // The text form lists all five fields in declaration order, as in EpgEntry(channelId=...,
        // title=..., description=..., start=..., end=...).
        StringBuilder sb = new StringBuilder("EpgEntry(channelId=");
        sb.append(this.channelId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        return LogLineBuilder.g(this.end, ")", sb);
    }

    /**
     * channelId and title must be non-null, while description may be null. start and end are
     * stored as given, with no check on their order.
     */
    public EpgEntry(long start, long end, String channelId, String title, String description) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.channelId = channelId;
        this.title = title;
        this.description = description;
        this.start = start;
        this.end = end;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @RouteType
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            final $serializer companion = new $serializer();
            INSTANCE = companion;
            // Declaration order fixes the element indices 0 to 4 that deserialize, serialize and
            // childSerializers all rely on. Only description is marked optional.
            PluginGeneratedSerialDescriptor c = new PluginGeneratedSerialDescriptor("com.cyvilix.tv.data.model.EpgEntry", companion, 5);
            c.m("channelId", false);
            c.m("title", false);
            c.m("description", true);
            c.m("start", false);
            c.m("end", false);
            descriptor = c;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries must stay in descriptor index order: two strings, the description entry,
            // then two longs.
            return new KSerializer[]{StringSerializer.a, StringSerializer.a, a_2.d(), LongSerializer.a, LongSerializer.a};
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
        public final EpgEntry deserialize(Decoder decoder) {
            int seen;
            String channelId;
            String description;
            long start;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            int index;
            // Fields start as null or 0 until decoded, and a missing required field is caught by
            // the constructor's mask check rather than here.
            seen = 0;
            channelId = null;
            String title = null;
            description = null;
            start = 0;
            long end = 0;
            while (true) {
                // The decoder returns -1 once the structure is done. A repeated index simply
                // overwrites the earlier value, and its bit is already set.
                index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    break;
                }
                if (index == 0) {
                    channelId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    title = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    StringSerializer stringSerializer = StringSerializer.a;
                    // The current description is passed in as the previous value for this element.
                    description = (String) input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, description);
                    seen |= 4;
                } else if (index == 3) {
                    start = input.decodeLongElement(descriptor, 3);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        // Any index outside 0 to 4 is rejected instead of skipped.
                        throw new UnknownFieldException(index);
                    }
                    end = input.decodeLongElement(descriptor, 4);
                    seen |= 16;
                }
            }
            // The structure is closed before the entry is built, so a mask failure happens only
            // after all input is read.
            input.endStructure(descriptor);
            return new EpgEntry(seen, channelId, title, description, start, end);
        }

        public final void serialize(Encoder encoder, EpgEntry value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.channelId);
            output.encodeStringElement(descriptor, 1, value.title);
            // A null description is left out unless the format encodes defaults, and reading it
            // back leaves bit 4 clear, which restores null.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.description != null) {
                StringSerializer stringSerializer = StringSerializer.a;
                output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.description);
            }
            output.encodeLongElement(descriptor, 3, value.start);
            output.encodeLongElement(descriptor, 4, value.end);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            // Untyped entry point that casts and delegates, so any object that is not an EpgEntry
            // fails with ClassCastException.
            serialize(encoder, (EpgEntry) object);
        }
    }
}
