// Stand-in for ReLinker's SystemLibraryLoader (app.nativeload.LibraryPathHelper); ReLinker as the Flutter embedding bundles it is not served.
package app.nativeload;

public final class LibraryPathHelper {
}
