/*
 * Copies source onto target with java.nio, overwriting an existing target; failures reach the
 * caller as IOException.
 */
package fileio;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Copies a file, replacing the target. */
public final class FileCopier {
    public static void copy(File source, File target) throws IOException {
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
