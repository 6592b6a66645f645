package io;

import java.io.File;

public final class FilePaths {
    private FilePaths() {
    }

    /** The part of the file's name after its last dot, or "" without a dot. */
    public static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
