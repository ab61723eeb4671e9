/*
 * Copies a collection into an array by the contract of Collection.toArray(T[]): the caller's array
 * is filled and returned when it is large enough, otherwise an array of its component type is
 * grown while iterating and cut to the element count, and an empty collection yields the caller's
 * array with null at index 0.
 */
@file:JvmName("f_2")

package h.b.b

/**
 * Shared zero-length array constant.
 */
@JvmField
val a = arrayOfNulls<Any?>(0)

@Suppress("UNCHECKED_CAST")
fun a(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size

    if (size == 0) {
        if (array.size > 0)
            array[0] = null
        return array
    }

    val iterator = collection.iterator()
    // The iterator can be empty even when size was nonzero, for example if the collection changes
    // between the two calls.
    if (!iterator.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }

    // Reuse the given array when it is large enough, else allocate one of the same component type
    var result = if (size <= array.size) {
        array
    } else {
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    var i = 0

    while (true) {
        result[i] = iterator.next()
        ++i
        if (i >= result.size) {
            if (!iterator.hasNext()) {
                return result
            } else {
                // Need to expand
                var newSize = (i * 3 + 1).ushr(1) // 50% growth
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }

                    newSize = Int.MAX_VALUE - 2
                }

                result = result.copyOf(newSize)
            }
        } else if (!iterator.hasNext()) {
            // When the caller's array had spare room, the slot after the last element is set to
            // null to mark where the copied elements end.
            if (result === array) {
                array[i] = null
                return array
            }

            // trim array if necessary
            return result.copyOf(i)
        }
    }
}
