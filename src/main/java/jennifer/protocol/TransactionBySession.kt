package jennifer.protocol

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * One slice of a transaction session, as the API server sends it:
 *
 *     table TransactionBySession { transactions:[Transaction]; complete:bool; }
 *
 * A new object has no buffer and reads as an empty, not complete slice.
 */
class TransactionBySession : Table() {
    /**
     * This is private; only getRootAsTransactionBySession calls it, and transactions() uses
     * Transaction's own __assign.
     */
    private fun __assign(_i: Int, _bb: ByteBuffer): TransactionBySession {
        bb_pos = _i; bb = _bb; vtable_start = bb_pos - bb.getInt(bb_pos); vtable_size = bb.getShort(vtable_start).toInt()
        return this
    }

    /**
     * Each vector element is a 4-byte relative offset to a Transaction table; there is no bounds
     * check on j.
     */
    fun transactions(j: Int): Transaction? { val o = __offset(4); return if (o != 0) Transaction().__assign(__indirect(__vector(o) + j * 4), bb) else null }
    /**
     * An absent vector reads as length 0, so a loop bounded by this never calls transactions(j) on
     * a missing field.
     */
    fun transactionsLength(): Int { val o = __offset(4); return if (o != 0) __vector_len(o) else 0 }
    /**
     * True on the last slice of the session; an absent field reads as false.
     */
    fun complete(): Boolean { val o = __offset(6); return if (o != 0) bb.get(o + bb_pos).toInt() != 0 else false }

    companion object {
        /**
         * Forces little-endian order on the caller's buffer and reads the root at its position.
         */
        @JvmStatic
        fun getRootAsTransactionBySession(_bb: ByteBuffer): TransactionBySession {
            // This changes the order of the caller's buffer for every later read of it.
            _bb.order(ByteOrder.LITTLE_ENDIAN)
            // The root offset is counted from the buffer's position, so a buffer with leading
            // bytes works once it is positioned at the root.
            return TransactionBySession().__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)
        }

        /**
         * transactionsOffset must come from createTransactionsVector on the same builder.
         */
        @JvmStatic
        fun createTransactionBySession(builder: FlatBufferBuilder, transactionsOffset: Int, complete: Boolean): Int {
            // Two fields: slot 0 is transactions (vtable offset 4), slot 1 is complete (offset 6).
            builder.startObject(2)
            builder.addOffset(0, transactionsOffset, 0)
            // A false equal to the default is not written unless the builder forces defaults. It
            // reads back false through the absent-field path.
            builder.addBoolean(1, complete, false)
            return builder.endObject()
        }

        /**
         * The data holds offsets of Transaction tables already finished on this builder; they are
         * pushed last to first, which leaves them in order in the buffer.
         */
        @JvmStatic
        fun createTransactionsVector(builder: FlatBufferBuilder, data: IntArray): Int {
            // Elements are 4-byte offsets, aligned to 4.
            builder.startVector(4, data.size, 4)
            for (i in data.indices.reversed()) builder.addOffset(data[i])
            return builder.endVector()
        }
    }
}
