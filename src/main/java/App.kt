/**
 * Prints a fixed module-name banner line to standard output, then returns.
 */
fun main() {
    println("Jennifer Data Extension Common Module")
}
