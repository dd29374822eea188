/*
 * Implements file operations over the j$ NIO file API: an atomic move with replacement, and a
 * metadata lookup that reads attributes without following symbolic links. A helper converts file
 * times to milliseconds and treats zero as absent. Library exceptions are mapped to java.io
 * exceptions or to a null result.
 */
package app.core;

import j$.nio.file.Files;
import j$.nio.file.LinkOption;
import j$.nio.file.Path;
import j$.nio.file.Paths;
import j$.nio.file.StandardCopyOption;
import j$.nio.file.attribute.BasicFileAttributes;
import j$.nio.file.attribute.FileTime;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.NoSuchFileException;

public final class NioSystemFileSystem extends SystemFileSystemBase {
    public static Long m(FileTime fileTime) {
        Long valueOf = Long.valueOf(fileTime.toMillis());
        // A time of 0 ms is returned as null, so a zero time reads as absent; 1500 ms stays 1500.
        if (valueOf.longValue() == 0) {
            return null;
        }
        return valueOf;
    }

    @Override
    public final void b(FsPath source, FsPath target) throws IOException {
        Intrinsics.d(source, "source");
        Intrinsics.d(target, "target");
        try {
            // Both paths are converted from their string form. A missing source surfaces as
            // FileNotFoundException, and a file system that cannot move atomically surfaces as an
            // IOException.
            Files.move(Paths.get(source.value.asString(), new String[0]), Paths.get(target.value.asString(), new String[0]), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (NoSuchFileException e) {
            throw new FileNotFoundException(e.getMessage());
        } catch (UnsupportedOperationException unused) {
            throw new IOException("atomic move not supported");
        }
    }

    @Override
    public final PathMetadata i(FsPath path) throws IOException {
        BasicFileAttributes basicFileAttributes;
        Intrinsics.d(path, "path");
        Path nioPath = Paths.get(path.value.asString(), new String[0]);
        try {
            basicFileAttributes = Files.readAttributes(nioPath, BasicFileAttributes.class, new LinkOption[]{LinkOption.NOFOLLOW_LINKS});
        } catch (FileSystemException unused) {
            return null;
        }
        // Links are not followed, so a symbolic link reports its own attributes; its target is
        // read separately and stored as an FsPath.
        Path readSymbolicLink = basicFileAttributes.isSymbolicLink() ? Files.readSymbolicLink(nioPath) : null;
        boolean isRegularFile = basicFileAttributes.isRegularFile();
        boolean isDirectory = basicFileAttributes.isDirectory();
        Long creationMillis = null;
        FsPath symlinkTarget;
        if (readSymbolicLink != null) {
            String separator = FsPath.SEPARATOR;
            symlinkTarget = FsPath.Companion.of(readSymbolicLink.toString(), false);
        } else {
            symlinkTarget = null;
        }
        // The size is always filled in, while each time is null when it is absent or zero.
        Long valueOf = Long.valueOf(basicFileAttributes.size());
        FileTime creationTime = basicFileAttributes.creationTime();
        if (creationTime != null) {
            creationMillis = m(creationTime);
        }
        FileTime lastModifiedTime = basicFileAttributes.lastModifiedTime();
        Long millisOrNull = lastModifiedTime != null ? m(lastModifiedTime) : null;
        FileTime lastAccessTime = basicFileAttributes.lastAccessTime();
        return new PathMetadata(isRegularFile, isDirectory, symlinkTarget, valueOf, creationMillis, millisOrNull, lastAccessTime != null ? m(lastAccessTime) : null);
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }
}
