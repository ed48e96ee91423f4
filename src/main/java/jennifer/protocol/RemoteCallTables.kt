package jennifer.protocol

import com.google.flatbuffers.Table
import java.nio.ByteBuffer

/*
 * Tables that Transaction points at. Nothing reads their fields, so they hold only what
 * Transaction calls: a constructor and __assign.
 */

class IncomingRemoteCallInfo : Table() {
    fun __assign(_i: Int, _bb: ByteBuffer): IncomingRemoteCallInfo {
        // vtable_start is the table start minus the signed int stored there. vtable_size is the
        // first short of that vtable.
        bb_pos = _i; bb = _bb; vtable_start = bb_pos - bb.getInt(bb_pos); vtable_size = bb.getShort(vtable_start).toInt()
        return this
    }
}

class OutgoingRemoteCallInfo : Table() {
    fun __assign(_i: Int, _bb: ByteBuffer): OutgoingRemoteCallInfo {
        bb_pos = _i; bb = _bb; vtable_start = bb_pos - bb.getInt(bb_pos); vtable_size = bb.getShort(vtable_start).toInt()
        return this
    }
}

class CICSRelationMetrics : Table() {
    fun __assign(_i: Int, _bb: ByteBuffer): CICSRelationMetrics {
        bb_pos = _i; bb = _bb; vtable_start = bb_pos - bb.getInt(bb_pos); vtable_size = bb.getShort(vtable_start).toInt()
        return this
    }
}
