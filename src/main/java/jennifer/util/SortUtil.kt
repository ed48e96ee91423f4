/*
 * Sorts in place with a recursive quicksort that uses Hoare partitioning around the first element
 * of each range. sort and sort_int copy up to size items from an Enumeration into a new array and
 * sort the items read, while sort_with_key reorders an int array together with a parallel long key
 * array. Each element type has its own partition and its own private compare overload.
 */
package jennifer.util

import java.util.Enumeration

object SortUtil {

    fun sort(src:Enumeration<*>,size:Int):Array<String?>{
        return sort_string(src,size);
    }

    /**
     * If the Enumeration runs out early, only the first n slots are sorted and the rest stay null;
     * a non-String element throws ClassCastException.
     */
    private fun sort_string(src:Enumeration<*>,size:Int):Array<String?>{
        if (size < 1) return arrayOf<String?>()

        var n = 0;
        val A = arrayOfNulls<String>(size)
        while (n < size && src.hasMoreElements()) A[n++] = src.nextElement() as String

        quicksort_string(A, 0, n - 1)
        return A
    }

    private fun quicksort_string(A: Array<String?>?, p: Int, r: Int) {
        if (A == null) return
        if (p < r) {
            val q = partition_string(A, p, r)
            // The recursion includes q itself, because Hoare partitioning leaves no pivot fixed in
            // place.
            quicksort_string(A, p, q)
            quicksort_string(A, q + 1, r)
        }
    }

    /**
     * Returns j such that A[p..j] are no greater than the pivot and A[j+1..r] are no smaller; for
     * example, [3,1,2] swaps to [2,1,3] and returns 1.
     */
    private fun partition_string(A: Array<String?>, p: Int, r: Int): Int {
        val x = A[p]
        var i = p - 1
        var j = r + 1
        while (true) {
            do {
                j--
            } while (compare(A[j], x) > 0)
            do {
                i++
            } while (compare(A[i], x) < 0)
            if (i < j) {
                val s = A[i]
                A[i] = A[j]
                A[j] = s
            } else {
                return j
            }
        }
    }


    /**
     * As with strings, slots past the Enumeration's end stay 0 and are left unsorted.
     */
    fun sort_int(src: Enumeration<Int>, size: Int):IntArray{
        if (size < 1) return IntArray(0)

        var n = 0
        val A = IntArray(size)
        while (n < size && src.hasMoreElements()) A[n++] = src.nextElement()

        quicksort_int(A, 0, n - 1)
        return A
    }

    private fun quicksort_int(A: IntArray?, p: Int, r: Int) {
        if (A == null) return
        if (p < r) {
            val q = partition_int(A, p, r)
            quicksort_int(A, p, q)
            quicksort_int(A, q + 1, r)
        }
    }

    private fun partition_int(A: IntArray, p: Int, r: Int):Int {
        val x = A[p]
        var i = p - 1
        var j = r + 1
        while (true) {
            do {
                j--
            } while (compare(A[j], x) > 0)
            do {
                i++
            } while (compare(A[i], x) < 0)
            if (i < j) {
                val s = A[i]
                A[i] = A[j]
                A[j] = s
            } else {
                return j
            }
        }
    }




    /**
     * Returns target itself, sorted over its first length entries by key (ascending when forward
     * is true, descending otherwise), and reorders key too; null arrays, an empty target or arrays
     * shorter than length give a new empty array.
     */
    fun sort_with_key(target: IntArray?, key: LongArray?, length: Int, forward: Boolean):IntArray {
        if (target != null && key != null && target.size != 0 && target.size >= length && key.size >= length) {
            quicksort_with_key(target, 0, length - 1, key, forward)
            return target
        } else {
            return IntArray(0)
        }
    }

    private fun quicksort_with_key(target: IntArray, p: Int, r: Int, key: LongArray, forward: Boolean) {
        if (p < r) {
            val q = partition_with_key(target, p, r, key, forward)
            quicksort_with_key(target, p, q, key, forward)
            quicksort_with_key(target, q + 1, r, key, forward)
        }
    }


    private fun partition_with_key(target: IntArray, p: Int, r: Int, key: LongArray, forward: Boolean): Int {
        val x = key[p]
        var i = p - 1
        var j = r + 1
        while (true) {
            if (forward) {
                do {
                    j--
                } while (compare(key[j], x) > 0)
                do {
                    ++i
                } while (compare(key[i], x) < 0)
            } else {
                // The reversed comparisons move larger keys to the left part.
                do {
                    j--
                } while (compare(x, key[j]) > 0)
                do {
                    ++i
                } while (compare(x, key[i]) < 0)
            }
            // key and target are swapped together so each target entry keeps its key.
            if (i < j) {
                val k = key[i]
                key[i] = key[j]
                key[j] = k
                val t = target[i]
                target[i] = target[j]
                target[j] = t
            } else {
                return j
            }
        }
    }


    private fun compare(i:Int,j:Int):Int{
        return i.compareTo(j)
    }

    private fun compare(i:Long,j:Long):Int{
        return i.compareTo(j)
    }

    /**
     * null sorts before any string, and two nulls compare as equal.
     */
    private fun compare(s1: String?, s2: String?):Int {
        if (s1 == null) return if (s2 == null) 0 else -1
        if (s2 == null) return 1
        return s1.compareTo(s2)
    }
}
