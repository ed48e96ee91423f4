/*
 * Checks that main prints exactly the banner line. System.out is swapped for a buffer and put back
 * in finally, so a throwing main cannot leave the test run's output redirected.
 */
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.assertEquals
import org.junit.jupiter.api.Test

class AppTest {
    @Test
    fun `main prints the banner line`() {
        val out = ByteArrayOutputStream()
        val stdout = System.out
        System.setOut(PrintStream(out, true))
        try {
            main()
        } finally {
            System.setOut(stdout)
        }
        assertEquals("Jennifer Data Extension Common Module", out.toString().trim())
    }
}
