// Stand-in name for kotlin.sequences.SequencesKt: transform = map, take; handed on to the real class.
package sequences;

public final class SequenceOps {
    private SequenceOps() {
    }

    public static kotlin.sequences.Sequence transform(kotlin.sequences.Sequence sequence, kotlin.jvm.functions.Function1 transform) {
        return kotlin.sequences.SequencesKt.map(sequence, transform);
    }

    public static kotlin.sequences.Sequence take(kotlin.sequences.Sequence sequence, int n) {
        return kotlin.sequences.SequencesKt.take(sequence, n);
    }
}
