package com.ogury.analytics;

import android.os.StatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Static helpers to copy, delete and measure files, plus background tasks that report to
 * callbacks.
 */
public class FileUtils {
  // ----------------------------------------------------------------------------------------------
  // PUBLIC METHODS
  // ----------------------------------------------------------------------------------------------
  /**
   * Copies the {@code src} file or directory to {@code dest}. Directories are copied recursively and {@code dest}
   * is created when it does not exist. Nothing is copied when {@code src} does not exist or {@code dest} is
   * {@code null}.
   * @param src  the source file/dir.
   * @param  dest the target file/dir.
   * @throws IOException if an I/O error occurs
   */
  public static void copyRecursively(File src, File dest) throws IOException {
    if (src == null || !src.exists() || dest == null) {
      return;
    }
    if (src.isDirectory()) {
      // An existing dest is reused. If it cannot be created, the directory's contents are skipped
      // without error.
      if (dest.exists() || dest.mkdirs()) {
        for (String file : src.list()) {
          File srcFile = new File(src, file);
          File destFile = new File(dest, file);
          copyRecursively(srcFile, destFile);
        }
      }
    }
    else {
      FileInputStream in = new FileInputStream(src);
      // An existing dest file is overwritten from the start.
      FileOutputStream out = new FileOutputStream(dest);
      AppInfoUtils.copyStream(in, out, true, true);
    }
  }

  /**
   * Deletes the {@code dir} file or directory together with everything under it, using a background task, and
   * notifies {@code callback} once the task has finished.
   * @param job  the job the task is run with.
   * @param abortOnFailure flag passed on to the task execution.
   * @param dir the file or directory to be deleted.
   * @param callback handler notified when the deletion has finished.
   */
  public static void executeWithCallback(BackgroundJob job, boolean abortOnFailure, File dir, DeleteCallback callback) {
    // contentsOnly is false, so the root file or directory is removed as well.
    DeleteTask task = new DeleteTask(dir, false, callback);
    task.execute(job, abortOnFailure, new Void[0]);
  }

  /**
   * Deletes the {@code dir} file or directory, including all files under it.
   * @param dir the root path to be deleted.
   */
  public static void deleteRecursively(File dir) {
    if (dir == null || !dir.exists()) {
      return;
    }

    if (dir.isDirectory()) {
      // listFiles returns null on an I/O error. Then only the delete of the directory itself is
      // tried.
      File[] children = dir.listFiles();
      if (children != null) {
        for (File child : children) {
          deleteRecursively(child);
        }
      }
    }
    // Delete results are ignored. A child that stays leaves its parent non-empty, so the parent's
    // delete fails silently too.
    dir.delete();
  }

  /**
   * Returns the space available for the {@code dir} directory or {@code -1} when
   * the directory is {@code null} or does not exist.
   * @param dir the path of the directory.
   * @return the available space in bytes.
   */
  public static long getAvailableSpace(File dir) {
    if (dir == null || !dir.exists()) {
      return -1;
    }
    StatFs statFs = new StatFs(dir.getAbsolutePath());
    // The cast to long comes before the multiply. For example, 1,000,000 blocks of 4096 bytes is
    // 4,096,000,000, beyond int range.
    return statFs.getAvailableBlocks() * (long)statFs.getBlockSize();
  }

  /**
   * Makes sure the {@code dir} directory exists or creates it when it's not available. In case the directory is not
   * available and it was not possible to create it, an exception is thrown.
   * @param dir the path of the directory.
   * @throws FileNotFoundException when the directory is not available and cannot be created
   */
  public static void ensureDirectory(File dir) throws FileNotFoundException {
    // The null check comes first, so mkdirs is never called on null.
    if (dir == null) {
      throw new FileNotFoundException();
    }
    else if (!dir.exists() && !dir.mkdirs()) {
      throw new FileNotFoundException();
    }
  }

  // ----------------------------------------------------------------------------------------------
  // NESTED CLASSES
  // ----------------------------------------------------------------------------------------------
  /**
   * Runs a file deletion task in a background thread.
   */
  public static class DeleteTask extends BackgroundTask {

    public File target;
    public DeleteCallback callback;
    public boolean contentsOnly;

	/**
	 * Creates a new {@code DeleteTask} instance to be executed asynchronously.
	 * @param dir the file or directory to be deleted.
	 * @param callback handler notified when the deletion has finished.
	 * @param contentsOnly only delete the dir contents, keep the dir root
	 */
    public DeleteTask(File dir, boolean contentsOnly, DeleteCallback callback) {
      super();
      this.target = dir;
      this.callback = callback;
      this.contentsOnly = contentsOnly;
    }

    @Override
    public Object doInBackground(Object[] params) {
      // The target root is kept. Nothing happens if the target is null, missing or not a
      // directory.
      if (contentsOnly) {
        // just delete the dir contents
        if (target != null && target.exists() && target.isDirectory()) {
          File[] children = target.listFiles();
          if (children != null) {
            for (File child : children) {
              deleteRecursively(child);
            }
          }
        }
      }
      else {
        // delete the file or the dir and its contents
        deleteRecursively(this.target);
      }
      return null;
    }

    @Override
    public void onPostExecute(Object result) {
      // The callback runs whether or not every delete succeeded.
      if (callback != null) {
        callback.onOperationCompleted();
      }
    }
  }

  /**
   * Listens for a background delete task result.
   */
  public interface DeleteCallback {
    void onOperationCompleted();
  }

  /**
   * Reads the space available for a file's location in a background thread and reports it.
   */
  public static class SpaceCheckTask extends BackgroundTask {

    public File targetFile;
    public SpaceCheckCallback callback;
    /**
     * This stays 0 until doInBackground runs, and becomes -1 for a null or missing file.
     */
    public long availableSpace = 0;

    public SpaceCheckTask(File file, SpaceCheckCallback callback) {
      super();
      this.targetFile = file;
      this.callback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
      availableSpace = FileUtils.getAvailableSpace(targetFile);
      return null;
    }

    @Override
    public void onPostExecute(Object result) {
      if (callback != null) {
        // A null or missing file is reported as -1.
        callback.onSpaceChecked(this.availableSpace);
      }
    }
  }

  public interface SpaceCheckCallback {
    void onSpaceChecked(long space);
  }

}
