// Stand-in for CameraX video's OutputOptions family (app.output); CameraX is not served.
package app.output

import java.io.File

abstract class OutputOptions

class FileOutputOptions(@JvmField val target: Target) : OutputOptions() {
    class Target(val file: File)
}

class OpaqueOutputOptions : OutputOptions()

class UnsupportedOutputOptions : OutputOptions()
