/*
 * Keeps a two-way map between integer keys and field names, filled by toMap from a class's public
 * static final numeric constants. put keeps both tables in step, toMap records the largest key in
 * keyMax, and keyArray hands the keys to SortUtil.sort_int.
 */
package jennifer.util

import java.lang.reflect.Field
import java.util.Enumeration
import java.util.Hashtable
import java.util.Locale

class FieldNameMap {
    private val table = Hashtable<Int, String>()
    private val name2id = Hashtable<String, Int>()

    @JvmField
    internal var keyMax: Int = 0

    fun getKey(name: String?): Int {
        if (name == null) return 0
        // A null name yields 0, while an unknown name makes the lookup return null and the cast
        // throw.
        return name2id[name] as Int
    }

    fun getByteKey(name: String?): Byte {
        // toByte keeps only the low 8 bits, so key 300 becomes 44.
        return getKey(name).toByte()
    }

    fun getShortKey(name: String?): Short {
        return getKey(name).toShort()
    }

    fun getName(key: Int): String? {
        return table[key]
    }

    fun keys(): Enumeration<Int> {
        return table.keys()
    }

    fun keyArray(): IntArray {
        return SortUtil.sort_int(keys(), size())
    }

    fun shortKeys(): ShortArray {
        val keys = keyArray()
        val shortKeys = ShortArray(keys.size)
        for (i in keys.indices) {
            // Throws IllegalStateException for a key outside the Short range instead of truncating
            // it.
            check(keys[i] in Short.MIN_VALUE..Short.MAX_VALUE)
            shortKeys[i] = keys[i].toShort()
        }
        return shortKeys
    }

    fun put(key: Int, value: String): String? {
        // A name put under a second key now maps back to that key, while the table keeps both keys
        // pointing at the name.
        name2id[value] = key
        return table.put(key, value)
    }

    fun remove(key: Int): String? {
        val v = table.remove(key)
        // The name's reverse entry goes only while it still points at this key.
        if (v != null) name2id.remove(v, key)
        return v
    }

    fun size(): Int {
        return table.size
    }

    fun getName(key: Int, string: String): String {
        return getName(key) ?: string
    }

    companion object {
        @JvmStatic
        fun toMap(c: Class<*>?, toLower: Boolean): FieldNameMap {
            return if (c == null) FieldNameMap() else toMap(c.declaredFields, FieldNameMap(), toLower)
        }

        @JvmStatic
        fun toMap(c: Class<*>?): FieldNameMap {
            return toMap(c, false)
        }

        @JvmStatic
        fun toMap(fields: Array<Field>?, map: FieldNameMap, toLower: Boolean): FieldNameMap {
            FieldName.put(fields, object : FieldNameInput {
                @Throws(IllegalAccessException::class)
                override fun put(field: Field) {
                    // Reads the static value. Non-numeric constants are skipped, and toInt
                    // truncates numbers, so 2.9 becomes key 2.
                    val obj = field[null]
                    val name = field.name
                    if (obj is Number) {
                        val i = obj.toInt()
                        if (i > map.keyMax) {
                            map.keyMax = i
                        }
                        map.put(i, if (toLower) name.lowercase(Locale.getDefault()) else name)
                    }
                }
            })
            return map
        }
    }
}
