// Stand-in name for kotlin.io.FileTreeWalk's iterator: hands hasNext/next on to the real walk's iterator.
package W3;

public final class FileTreeWalkIterator implements java.util.Iterator<java.io.File> {
    private final java.util.Iterator<java.io.File> delegate;

    public FileTreeWalkIterator(FileTreeWalk walk) {
        this.delegate = walk.iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public java.io.File next() {
        return delegate.next();
    }
}
