package com.google.android.play.core.splitcompat.loader;

import android.util.Log;

import com.google.android.play.core.splitcompat.reflectutils.ArrayObjectField;
import com.google.android.play.core.splitcompat.reflectutils.ReflectUtils;
import com.google.android.play.core.splitinstall.NativeLibraryPathListMutex;
import com.google.pixel.livewallpaper.surfandturf.SuppressedExceptionHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Injects split APK dex files and native library directories into a class loader by editing its
 * DexPathList fields and calling its methods by reflection.
 */
class ClassLoaderInjectorV21 implements ClassLoaderInjector {
  // Names looked up by reflection on the class loader and its DexPathList:
  static final String DEX_PATH_LIST_MAKE_DEX_ELEMENTS_METHOD = "makeDexElements";
  /**
   * Names the dex element field holding the File of the archive each element was loaded from.
   */
  static final String DEX_PATH_LIST_ELEMENT_ZIP_FIELD = "zip";

  private static final String PATH_CLASS_LOADER_PATH_LIST = "pathList";
  private static final String DEX_PATH_LIST_DEX_ELEMENTS_FIELD = "dexElements";
  private static final String DEX_PATH_LIST_NATIVE_LIBRARIES_FIELD = "nativeLibraryDirectories";
  private static final String DEX_PATH_LIST_DEX_ELEMENTS_SUPPRESSED_EXCEPTIONS_FIELD =
      "dexElementsSuppressedExceptions";

  public interface MakeDexElementsMethodCaller {
    Object[] makeDexElements(
        Object dexPathList,
        ArrayList<File> optimizedDirectories,
        File dexOptimizeTarget,
        ArrayList<IOException> suppressedExceptions);
  }

  public interface IsOptimized {
    boolean isOptimized(Object dexPathList, File inputFile, File targetDirectory);
  }

  @Override
  public boolean installDexes(
      ClassLoader classLoader, File optimizedDexDir, File apkWithDexFile, boolean isCurrentRun) {
    // Passes the default reflective strategies; v21InstallDexes takes them as arguments so callers
    // can substitute their own.
    return v21InstallDexes(
        classLoader,
        optimizedDexDir,
        apkWithDexFile,
        isCurrentRun,
        makeMakeDexElementsMethodCaller(),
        DEX_PATH_LIST_ELEMENT_ZIP_FIELD,
        isOptimized());
  }

  @Override
  public void installNativeLibraries(ClassLoader classLoader, Set<File> libDirs) {
    v21InstallNativeLibraries(classLoader, libDirs);
  }

  /**
   * Adds the parent directories of the given native libraries to the native library path.
   *
   * @param classLoader The current class loader
   * @param libDirs The native library files whose parent directories are added
   */
  static void v21InstallNativeLibraries(ClassLoader classLoader, Set<File> libDirs) {
    // An empty set returns before any reflection is done.
    if (libDirs.isEmpty()) {
      return;
    }
    // A set, so several libraries in one directory add that directory only once.
    Set<File> librariesToBeAdded = new HashSet<>();
    for (File nativeLib : libDirs) {
      Log.d("Splitcompat", "Adding native library parent directory: " + nativeLib.getParentFile().getAbsolutePath());
      librariesToBeAdded.add(nativeLib.getParentFile());
    }

    Object dexPathList = getDexPathListFromClassLoader(classLoader);

    ArrayObjectField<File> nativeLibraryDirsField =
        ReflectUtils.getArrayField(dexPathList, DEX_PATH_LIST_NATIVE_LIBRARIES_FIELD, File.class);
    // Directories already on the path list are dropped, so repeated calls add no duplicates.
    librariesToBeAdded.removeAll(Arrays.asList((File[]) nativeLibraryDirsField.get()));

    // The array is read, changed and written back; locking this class serializes the prepend with
    // any other block that locks it.
    synchronized (NativeLibraryPathListMutex.class) {
      Log.d("Splitcompat", "Adding directories " + librariesToBeAdded.size());
      // Prepended, so the new directories are searched before the existing ones.
      nativeLibraryDirsField.prependArray(librariesToBeAdded);
    }
  }

  /**
   * Adds the dex entries of the given APK to the class loader.
   *
   * @param classLoader The current class loader
   * @param optimizedDexDir The additional dex folder
   * @param apkWithDexFile The path of the apk containing the dex entries
   * @param isCurrentRun Whether to load the dex even if it was not optimized yet
   * @param makeDexElementsMethodCaller Delegation of makeDexElements call
   * @param dexElementZipPathFileName The name of the dex element field holding the apk path
   */
  static boolean v21InstallDexes(
      ClassLoader classLoader,
      File optimizedDexDir,
      File apkWithDexFile,
      boolean isCurrentRun,
      MakeDexElementsMethodCaller makeDexElementsMethodCaller,
      String dexElementZipPathFileName,
      IsOptimized isOptimized) {
    ArrayList<IOException> suppressedExceptions = new ArrayList<>();

    Object dexPathList = getDexPathListFromClassLoader(classLoader);

    ArrayObjectField<Object> dexElementsField =
        ReflectUtils.getArrayField(dexPathList, DEX_PATH_LIST_DEX_ELEMENTS_FIELD, Object.class);

    // Snapshot of the current elements, used only to find which APKs are already loaded.
    List<Object> currentDexElements = Arrays.asList(dexElementsField.get());
    // The path of all .apk with at least one dex.
    List<File> currentApksWithDexFiles = new ArrayList<>();
    for (Object dexElement : currentDexElements) {
      // check for apks compared by path
      currentApksWithDexFiles.add(
          (File) ReflectUtils.getField(dexElement, dexElementZipPathFileName, File.class).get());
    }

    // File.equals compares abstract paths; a match means this APK was already added, so returning
    // true keeps repeated installs harmless.
    if (currentApksWithDexFiles.contains(apkWithDexFile)) {
      // The dex was already loaded
      return true;
    }

    // Outside the current run, an APK whose optimized output is missing is not loaded; false tells
    // the caller it was skipped.
    if (!isCurrentRun && !isOptimized.isOptimized(dexPathList, apkWithDexFile, optimizedDexDir)) {
      Log.w("SplitCompat", "Should be optimized " + apkWithDexFile.getPath());
      return false;
    }

    // The new elements are added to the existing array rather than replacing it.
    dexElementsField.expandArray(
        makeDexElementsMethodCaller.makeDexElements(
            dexPathList,
            new ArrayList<>(Collections.singleton(apkWithDexFile)),
            optimizedDexDir,
            suppressedExceptions));
    // makeDexElements reports per-file failures through the list instead of throwing; the elements
    // it did make are already installed when this throws.
    if (!suppressedExceptions.isEmpty()) {
      SplitCompatLoadingException failure =
          new SplitCompatLoadingException("DexPathList.makeDexElement failed");
      for (IOException e : suppressedExceptions) {
        Log.e("SplitCompat", "DexPathList.makeDexElement failed", e);
        // Each IOException is attached to the thrown failure as a suppressed exception.
        SuppressedExceptionHelper.addSuppressed(failure, e);
      }
      // The failures are also recorded on the path list itself before throwing.
      ArrayObjectField<IOException> exceptionsField =
          ReflectUtils.getArrayField(
              dexPathList, DEX_PATH_LIST_DEX_ELEMENTS_SUPPRESSED_EXCEPTIONS_FIELD, IOException.class);
      exceptionsField.expandArray(suppressedExceptions);
      throw failure;
    }
    return true;
  }

  /**
   * Extract the DexPathList object from the current instance of a classLoader.
   *
   * @param classLoader The current class loader.
   * @return the DexPathList object found
   */
  static Object getDexPathListFromClassLoader(ClassLoader classLoader) {
    return ReflectUtils.getField(classLoader, PATH_CLASS_LOADER_PATH_LIST, Object.class).get();
  }

  /**
   * Factory used to build the method-call delegator.
   *
   * @return a MakeDexElementsMethodCaller
   */
  static MakeDexElementsMethodCaller makeMakeDexElementsMethodCaller() {
    return new MakeDexElementsMethodCaller() {
      @Override
      public Object[] makeDexElements(
          Object dexPathList,
          ArrayList<File> optimizedDirectories,
          File dexOptimizeTarget,
          ArrayList<IOException> suppressedExceptions) {
        // The parameter types are given alongside the values so the (ArrayList, File, ArrayList)
        // overload is resolved.
        return ReflectUtils.invokeMethod(
            dexPathList,
            DEX_PATH_LIST_MAKE_DEX_ELEMENTS_METHOD,
            Object[].class,
            ArrayList.class,
            optimizedDirectories,
            File.class,
            dexOptimizeTarget,
            ArrayList.class,
            suppressedExceptions);
      }
    };
  }

  /**
   * Returns a class that is responsible of telling if a dex was already optimized.
   *
   * @return return a new ClassLoaderInjectorV21.IsOptimized which checks whether the file at the
   *     optimized path exists
   */
  static IsOptimized isOptimized() {
    return new IsOptimized() {
      @Override
      public boolean isOptimized(Object dexPathList, File inputFile, File targetDirectory) {
        // Asks the platform's static optimizedPathFor where the optimized output would be; that
        // file existing counts as optimized.
        String path =
            ReflectUtils.invokeStaticMethod(
                dexPathList.getClass(),
                "optimizedPathFor",
                String.class,
                File.class,
                inputFile,
                File.class,
                targetDirectory);
        return new File(path).exists();
      }
    };
  }
}
