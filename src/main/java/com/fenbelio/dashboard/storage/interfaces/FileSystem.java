/*
 * Abstracts the file operations the storage code needs: looking up files and directories by name,
 * creating and deleting them, listing session directories, and creating or deleting a temporary
 * directory at a root path. Failed directory creation surfaces as DirectoryNotCreatedException.
 */
package com.fenbelio.dashboard.storage.interfaces;

import com.fenbelio.dashboard.storage.exception.DirectoryNotCreatedException;

import java.io.File;

public interface FileSystem {

  File getFile(String name);

  File getDirectory(String name);

  File makeDirectoryWithName(String name) throws DirectoryNotCreatedException;

  void deleteFileWithName(String fileName);

  File[] listSessionDirectories();

  File createTemporaryDirectoryAt(String rootPath) throws DirectoryNotCreatedException;

  void deleteTemporaryDirectoryAt(String rootPath);
}
