/*
 * Implements FileSystem on Android external storage, with every path under a fixed folder in the
 * external storage directory that getRootDirectory creates on demand. Session directories are made
 * and listed there, files and directories are looked up by name relative to it, and deletion
 * recurses through directories. Each session can hold a tmp subfolder that is created and removed
 * separately. Most failures are swallowed: listing returns an empty array, lookups fall back to a
 * bare relative File, and deletes do nothing when the root cannot be made.
 */
package com.fenbelio.dashboard.storage.implementation;

import android.os.Environment;

import com.fenbelio.dashboard.storage.exception.DirectoryNotCreatedException;
import com.fenbelio.dashboard.storage.interfaces.FileSystem;

import java.io.File;
import java.util.Arrays;

import javax.inject.Inject;

public class AndroidFileSystem implements FileSystem {

  private static final String TEMP_NAME = "tmp";

  @Inject public AndroidFileSystem() {
  }

  @Override public File makeDirectoryWithName(String directoryName) throws DirectoryNotCreatedException {
    if(isExternalStorageWritable()) {
      File root = getRootDirectory();
      File dir = new File(root, directoryName);
      // mkdirs returns false when the directory already exists, so asking for an existing session
      // name throws instead of reusing it.
      if(dir.mkdirs()) {
        return dir;
      }
    }
    throw new DirectoryNotCreatedException();
  }

  @Override public File[] listSessionDirectories() {
    if (isExternalStorageReadable()) {
      try {
        File[] directories = getRootDirectory().listFiles();
        // Sorting Files compares their path names lexicographically, so the order follows how
        // directory names are chosen.
        Arrays.sort(directories);
        return directories;
      } catch (DirectoryNotCreatedException e) {
        return new File[0];
      }
    }
    return new File[0];
  }

  @Override public void deleteFileWithName(String filename) {
    try {
      File rootDirectory = getRootDirectory();
      deleteFileWithName(rootDirectory, filename);
    } catch (DirectoryNotCreatedException ignored) {
    }
  }

  private void deleteFileWithName(File rootDirectory, String filename) {
    File file = new File(rootDirectory, filename);
    delete(file);
  }

  private void delete(File file) {
    // Children are removed first because File.delete fails on a non-empty directory.
    if (file.isDirectory()) {
      File[] list = file.listFiles();
      for (File aList : list) {
        String filename = aList.getName();
        deleteFileWithName(file, filename);
      }
    }
    file.delete();
  }

  @Override public File getFile(String filename) {
    try {
      File dir = getRootDirectory();
      return new File(dir, filename);
    } catch (DirectoryNotCreatedException e) {
      // Falls back to a path relative to the process working directory when the root cannot be
      // made.
      return new File(filename);
    }
  }

  @Override public File getDirectory(String dirName) {
    return getFile(dirName);
  }

  @Override public File createTemporaryDirectoryAt(String path) throws DirectoryNotCreatedException {
    File dir = new File(getRootDirectory(), path);
    File tmp = new File(dir, TEMP_NAME);
    // The mkdirs result is ignored, so an existing tmp folder is returned as it is.
    tmp.mkdirs();
    return tmp;
  }

  @Override public void deleteTemporaryDirectoryAt(String path) {
    try {
      File dir = new File(getRootDirectory(), path);
      File tmp = new File(dir, TEMP_NAME);
      delete(tmp);
    } catch (DirectoryNotCreatedException ignored) {
    }
  }

  /* Checks if external storage is available for read and write */
  private boolean isExternalStorageWritable() {
    String state = Environment.getExternalStorageState();
    return Environment.MEDIA_MOUNTED.equals(state);
  }

  /* Checks if external storage is available to at least read */
  private boolean isExternalStorageReadable() {
    String state = Environment.getExternalStorageState();
    return Environment.MEDIA_MOUNTED.equals(state) ||
            Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
  }

  public File getRootDirectory() throws DirectoryNotCreatedException {
    File root = new File(Environment.getExternalStorageDirectory(), "SweetzpotSleepRecorder");
    if(!root.exists()) {
      if(!root.mkdirs()) {
        throw new DirectoryNotCreatedException();
      }
    }
    return root;
  }
}
