package search

/**
 * Searches over sorted primitive arrays.
 */
object ArraySearch {
    /**
     * Binary search over the first size entries of array, which must be sorted ascending. Returns
     * the index of value when found, else the inverse of the index where it would be inserted.
     * A size larger than the array makes the search read past its end, which throws
     * ArrayIndexOutOfBoundsException.
     */
    @JvmStatic
    fun binarySearch(array: IntArray, size: Int, value: Int): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                lo = mid + 1
            } else if (midVal > value) {
                hi = mid - 1
            } else {
                // Value found.
                return mid
            }
        }
        // Value not found: lo is where it would go.
        return lo.inv()
    }
}
