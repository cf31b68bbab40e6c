// Stand-in name for kotlin.io.FileTreeWalk as built by walkBottomUp (what deleteRecursively walks):
// holds the real walk from FilesKt.walkBottomUp(start).
package W3;

public final class FileTreeWalk implements Iterable<java.io.File> {
    public final kotlin.io.FileTreeWalk walk;

    public FileTreeWalk(java.io.File start) {
        this.walk = kotlin.io.FilesKt.walkBottomUp(start);
    }

    @Override
    public java.util.Iterator<java.io.File> iterator() {
        return walk.iterator();
    }
}
