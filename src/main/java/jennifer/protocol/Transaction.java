/*
 * Reads and writes a transaction record in FlatBuffers binary form: an instance is a read-only
 * view over a little-endian ByteBuffer, and the static methods fill a FlatBufferBuilder. Reading
 * starts at getRootAsTransaction, which finds the table and its vtable. Each accessor then looks
 * up its field slot in that vtable and reads the value at the stored position, returning 0 or null
 * when the slot is absent. Writing builds strings, vectors and nested tables first, then calls
 * startTransaction, the add methods and endTransaction, or createTransaction for all of them at
 * once. The view reads the buffer on every call, so the buffer must not change while the view is
 * in use.
 */
package jennifer.protocol;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Transaction extends Table {
  /**
   * Allocates a new view on every call; use the two-argument overload to reuse one.
   */
  public static Transaction getRootAsTransaction(ByteBuffer _bb) { return getRootAsTransaction(_bb, new Transaction()); }
  /**
   * Switches the caller's buffer to little-endian, which the format requires. It then reads the
   * root offset stored at the current position and adds that position: position 16 holding 24 puts
   * the table at 40.
   */
  public static Transaction getRootAsTransaction(ByteBuffer _bb, Transaction obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  /**
   * A table's first int is a signed offset back to its vtable: bb_pos 40 holding 12 gives
   * vtable_start 28, whose first short is the vtable's byte size. __offset checks slots against
   * that size, so fields past a shorter vtable read as absent.
   */
  public void __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; vtable_start = bb_pos - bb.getInt(bb_pos); vtable_size = bb.getShort(vtable_start); }
  public Transaction __assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  public IncomingRemoteCallInfo incomingRemoteCalls() { return incomingRemoteCalls(new IncomingRemoteCallInfo()); }
  /**
   * The vtable offset for each field is 4 + 2 × field id, so 4 here is id 0, matching
   * addIncomingRemoteCalls. The stored value is an offset followed through __indirect to the
   * subtable. It returns null when absent, and a passed obj is reused instead of allocating.
   */
  public IncomingRemoteCallInfo incomingRemoteCalls(IncomingRemoteCallInfo obj) { int o = __offset(4); return o != 0 ? obj.__assign(__indirect(o + bb_pos), bb) : null; }
  /**
   * An absent scalar reads as 0, so an explicit 0 and a missing field cannot be told apart. The
   * builder also skips any value equal to the default 0.
   */
  public byte xtype() { int o = __offset(6); return o != 0 ? bb.get(o + bb_pos) : 0; }
  public long collectTime() { int o = __offset(8); return o != 0 ? bb.getLong(o + bb_pos) : 0; }
  public int instanceOid() { int o = __offset(10); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  /**
   * Callers keep j between 0 and bizOidSetLength() - 1; element j sits 4 × j bytes past the
   * vector's start.
   */
  public int bizOidSet(int j) { int o = __offset(12); return o != 0 ? bb.getInt(__vector(o) + j * 4) : 0; }
  /**
   * An absent vector reports length 0, so a loop bounded by this length does nothing.
   */
  public int bizOidSetLength() { int o = __offset(12); return o != 0 ? __vector_len(o) : 0; }
  /**
   * Exposes the vector's raw 4-byte elements as one ByteBuffer instead of reading them one call at
   * a time.
   */
  public ByteBuffer bizOidSetAsByteBuffer() { return __vector_as_bytebuffer(12, 4); }
  /**
   * Fills the supplied buffer rather than creating a new one.
   */
  public ByteBuffer bizOidSetInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 12, 4); }
  public int elapsedTime() { int o = __offset(14); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int cpuTime() { int o = __offset(16); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int sqlCount() { int o = __offset(18); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int sqlTime() { int o = __offset(20); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int fetchCount() { int o = __offset(22); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int fetchTime() { int o = __offset(24); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int externalCallCount() { int o = __offset(26); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int externalCallTime() { int o = __offset(28); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int applicationNameKey() { int o = __offset(30); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  /**
   * Offset 32 = 4 + 2 × 14, which is field id 14, the slot addId writes.
   */
  public long id() { int o = __offset(32); return o != 0 ? bb.getLong(o + bb_pos) : 0; }
  public short mostImportantErrorTypeOrZero() { int o = __offset(34); return o != 0 ? bb.getShort(o + bb_pos) : 0; }
  /**
   * Despite the name, an absent vector yields the byte 0 here, not null; check guidOrNullLength()
   * first, since 0 means absent or empty.
   */
  public byte guidOrNull(int j) { int o = __offset(36); return o != 0 ? bb.get(__vector(o) + j * 1) : 0; }
  public int guidOrNullLength() { int o = __offset(36); return o != 0 ? __vector_len(o) : 0; }
  public ByteBuffer guidOrNullAsByteBuffer() { return __vector_as_bytebuffer(36, 1); }
  public ByteBuffer guidOrNullInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 36, 1); }
  public long wmonidOrZero() { int o = __offset(38); return o != 0 ? bb.getLong(o + bb_pos) : 0; }
  public byte ipAddressOrNull(int j) { int o = __offset(40); return o != 0 ? bb.get(__vector(o) + j * 1) : 0; }
  public int ipAddressOrNullLength() { int o = __offset(40); return o != 0 ? __vector_len(o) : 0; }
  public ByteBuffer ipAddressOrNullAsByteBuffer() { return __vector_as_bytebuffer(40, 1); }
  public ByteBuffer ipAddressOrNullInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 40, 1); }
  public int browserNameKeyOrZero() { int o = __offset(42); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int userIdKeyOrZero() { int o = __offset(44); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  /**
   * __string decodes the UTF-8 bytes at the stored offset. It returns null only when the field is
   * absent, so an empty string stays distinct from a missing one.
   */
  public String applicationName() { int o = __offset(46); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * Returns the string's undecoded bytes with an element size of 1.
   */
  public ByteBuffer applicationNameAsByteBuffer() { return __vector_as_bytebuffer(46, 1); }
  public ByteBuffer applicationNameInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 46, 1); }
  public String browserNameOrNull() { int o = __offset(48); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer browserNameOrNullAsByteBuffer() { return __vector_as_bytebuffer(48, 1); }
  public ByteBuffer browserNameOrNullInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 48, 1); }
  public String userIdOrNull() { int o = __offset(50); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer userIdOrNullAsByteBuffer() { return __vector_as_bytebuffer(50, 1); }
  public ByteBuffer userIdOrNullInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 50, 1); }
  public int frontEndElapsedTimeOrZero() { int o = __offset(52); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int networkTimeOrZero() { int o = __offset(54); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public long agentEndTime() { int o = __offset(56); return o != 0 ? bb.getLong(o + bb_pos) : 0; }
  public OutgoingRemoteCallInfo outgoingRemoteCallInfosOrNull(int j) { return outgoingRemoteCallInfosOrNull(new OutgoingRemoteCallInfo(), j); }
  /**
   * The vector holds one offset per entry: entry j is read at 4 × j past the vector's start and
   * followed to its table. Null comes back only when the whole vector is absent.
   */
  public OutgoingRemoteCallInfo outgoingRemoteCallInfosOrNull(OutgoingRemoteCallInfo obj, int j) { int o = __offset(58); return o != 0 ? obj.__assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public int outgoingRemoteCallInfosOrNullLength() { int o = __offset(58); return o != 0 ? __vector_len(o) : 0; }
  public String jenniferFrontAppId() { int o = __offset(60); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer jenniferFrontAppIdAsByteBuffer() { return __vector_as_bytebuffer(60, 1); }
  public ByteBuffer jenniferFrontAppIdInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 60, 1); }
  public String jenniferFrontPageLoadId() { int o = __offset(62); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer jenniferFrontPageLoadIdAsByteBuffer() { return __vector_as_bytebuffer(62, 1); }
  public ByteBuffer jenniferFrontPageLoadIdInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 62, 1); }
  public CICSRelationMetrics cicsRelation() { return cicsRelation(new CICSRelationMetrics()); }
  public CICSRelationMetrics cicsRelation(CICSRelationMetrics obj) { int o = __offset(64); return o != 0 ? obj.__assign(__indirect(o + bb_pos), bb) : null; }
  public long asyncCallerId() { int o = __offset(66); return o != 0 ? bb.getLong(o + bb_pos) : 0; }
  public int batchCount() { int o = __offset(68); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  /**
   * Offset 70 = 4 + 2 × 33, the last of the 34 slots opened by startObject.
   */
  public long batchTime() { int o = __offset(70); return o != 0 ? bb.getLong(o + bb_pos) : 0; }

  /**
   * Every offset argument must come from an object already finished in the same builder, because
   * FlatBuffers does not allow starting another object while this table is open. Passing 0 for an
   * offset leaves that field absent.
   */
  public static int createTransaction(FlatBufferBuilder builder,
      int incomingRemoteCallsOffset,
      byte xtype,
      long collectTime,
      int instanceOid,
      int bizOidSetOffset,
      int elapsedTime,
      int cpuTime,
      int sqlCount,
      int sqlTime,
      int fetchCount,
      int fetchTime,
      int externalCallCount,
      int externalCallTime,
      int applicationNameKey,
      long id,
      short mostImportantErrorTypeOrZero,
      int guidOrNullOffset,
      long wmonidOrZero,
      int ipAddressOrNullOffset,
      int browserNameKeyOrZero,
      int userIdKeyOrZero,
      int applicationNameOffset,
      int browserNameOrNullOffset,
      int userIdOrNullOffset,
      int frontEndElapsedTimeOrZero,
      int networkTimeOrZero,
      long agentEndTime,
      int outgoingRemoteCallInfosOrNullOffset,
      int jenniferFrontAppIdOffset,
      int jenniferFrontPageLoadIdOffset,
      int cicsRelationOffset,
      long asyncCallerId,
      int batchCount,
      long batchTime) {
    // 34 is the slot count, covering field ids 0 to 33.
    builder.startObject(34);
    // Fields go in by descending size: the six 8-byte longs, then 4-byte ints and offsets, then
    // the short and the byte. This lets the builder insert less alignment padding. Order changes
    // only the layout, never the field ids or what readers see.
    Transaction.addBatchTime(builder, batchTime);
    Transaction.addAsyncCallerId(builder, asyncCallerId);
    Transaction.addAgentEndTime(builder, agentEndTime);
    Transaction.addWmonidOrZero(builder, wmonidOrZero);
    Transaction.addId(builder, id);
    Transaction.addCollectTime(builder, collectTime);
    Transaction.addBatchCount(builder, batchCount);
    Transaction.addCicsRelation(builder, cicsRelationOffset);
    Transaction.addJenniferFrontPageLoadId(builder, jenniferFrontPageLoadIdOffset);
    Transaction.addJenniferFrontAppId(builder, jenniferFrontAppIdOffset);
    Transaction.addOutgoingRemoteCallInfosOrNull(builder, outgoingRemoteCallInfosOrNullOffset);
    Transaction.addNetworkTimeOrZero(builder, networkTimeOrZero);
    Transaction.addFrontEndElapsedTimeOrZero(builder, frontEndElapsedTimeOrZero);
    Transaction.addUserIdOrNull(builder, userIdOrNullOffset);
    Transaction.addBrowserNameOrNull(builder, browserNameOrNullOffset);
    Transaction.addApplicationName(builder, applicationNameOffset);
    Transaction.addUserIdKeyOrZero(builder, userIdKeyOrZero);
    Transaction.addBrowserNameKeyOrZero(builder, browserNameKeyOrZero);
    Transaction.addIpAddressOrNull(builder, ipAddressOrNullOffset);
    Transaction.addGuidOrNull(builder, guidOrNullOffset);
    Transaction.addApplicationNameKey(builder, applicationNameKey);
    Transaction.addExternalCallTime(builder, externalCallTime);
    Transaction.addExternalCallCount(builder, externalCallCount);
    Transaction.addFetchTime(builder, fetchTime);
    Transaction.addFetchCount(builder, fetchCount);
    Transaction.addSqlTime(builder, sqlTime);
    Transaction.addSqlCount(builder, sqlCount);
    Transaction.addCpuTime(builder, cpuTime);
    Transaction.addElapsedTime(builder, elapsedTime);
    Transaction.addBizOidSet(builder, bizOidSetOffset);
    Transaction.addInstanceOid(builder, instanceOid);
    Transaction.addIncomingRemoteCalls(builder, incomingRemoteCallsOffset);
    Transaction.addMostImportantErrorTypeOrZero(builder, mostImportantErrorTypeOrZero);
    Transaction.addXtype(builder, xtype);
    // Closes the table and returns its offset, for builder.finish or for a parent table's add
    // call.
    return Transaction.endTransaction(builder);
  }

  /**
   * Opens the same 34 slots as createTransaction; every add call must use an id below 34 and come
   * before endTransaction.
   */
  public static void startTransaction(FlatBufferBuilder builder) { builder.startObject(34); }
  /**
   * Because the default is 0, an offset of 0 is not written, and incomingRemoteCalls() then
   * returns null.
   */
  public static void addIncomingRemoteCalls(FlatBufferBuilder builder, int incomingRemoteCallsOffset) { builder.addOffset(0, incomingRemoteCallsOffset, 0); }
  public static void addXtype(FlatBufferBuilder builder, byte xtype) { builder.addByte(1, xtype, 0); }
  public static void addCollectTime(FlatBufferBuilder builder, long collectTime) { builder.addLong(2, collectTime, 0); }
  public static void addInstanceOid(FlatBufferBuilder builder, int instanceOid) { builder.addInt(3, instanceOid, 0); }
  public static void addBizOidSet(FlatBufferBuilder builder, int bizOidSetOffset) { builder.addOffset(4, bizOidSetOffset, 0); }
  /**
   * Elements are added last to first because the builder fills its buffer from the back, so
   * data[0] ends at the lowest address and reads as index 0. For {7, 9}, 9 is added first, then 7.
   */
  public static int createBizOidSetVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  /**
   * After this call, add numElems ints in reverse order, then call builder.endVector() to get the
   * offset for addBizOidSet.
   */
  public static void startBizOidSetVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addElapsedTime(FlatBufferBuilder builder, int elapsedTime) { builder.addInt(5, elapsedTime, 0); }
  public static void addCpuTime(FlatBufferBuilder builder, int cpuTime) { builder.addInt(6, cpuTime, 0); }
  public static void addSqlCount(FlatBufferBuilder builder, int sqlCount) { builder.addInt(7, sqlCount, 0); }
  public static void addSqlTime(FlatBufferBuilder builder, int sqlTime) { builder.addInt(8, sqlTime, 0); }
  public static void addFetchCount(FlatBufferBuilder builder, int fetchCount) { builder.addInt(9, fetchCount, 0); }
  public static void addFetchTime(FlatBufferBuilder builder, int fetchTime) { builder.addInt(10, fetchTime, 0); }
  public static void addExternalCallCount(FlatBufferBuilder builder, int externalCallCount) { builder.addInt(11, externalCallCount, 0); }
  public static void addExternalCallTime(FlatBufferBuilder builder, int externalCallTime) { builder.addInt(12, externalCallTime, 0); }
  public static void addApplicationNameKey(FlatBufferBuilder builder, int applicationNameKey) { builder.addInt(13, applicationNameKey, 0); }
  public static void addId(FlatBufferBuilder builder, long id) { builder.addLong(14, id, 0); }
  /**
   * A 2-byte short; createTransaction adds it near the end, with the byte, to keep padding small.
   */
  public static void addMostImportantErrorTypeOrZero(FlatBufferBuilder builder, short mostImportantErrorTypeOrZero) { builder.addShort(15, mostImportantErrorTypeOrZero, 0); }
  public static void addGuidOrNull(FlatBufferBuilder builder, int guidOrNullOffset) { builder.addOffset(16, guidOrNullOffset, 0); }
  /**
   * Byte elements with an alignment of 1, filled in reverse like the int vector.
   */
  public static int createGuidOrNullVector(FlatBufferBuilder builder, byte[] data) { builder.startVector(1, data.length, 1); for (int i = data.length - 1; i >= 0; i--) builder.addByte(data[i]); return builder.endVector(); }
  public static void startGuidOrNullVector(FlatBufferBuilder builder, int numElems) { builder.startVector(1, numElems, 1); }
  public static void addWmonidOrZero(FlatBufferBuilder builder, long wmonidOrZero) { builder.addLong(17, wmonidOrZero, 0); }
  public static void addIpAddressOrNull(FlatBufferBuilder builder, int ipAddressOrNullOffset) { builder.addOffset(18, ipAddressOrNullOffset, 0); }
  /**
   * Same layout as the guid vector. A null data array throws on data.length, so pass 0 to
   * addIpAddressOrNull to omit the field instead.
   */
  public static int createIpAddressOrNullVector(FlatBufferBuilder builder, byte[] data) { builder.startVector(1, data.length, 1); for (int i = data.length - 1; i >= 0; i--) builder.addByte(data[i]); return builder.endVector(); }
  public static void startIpAddressOrNullVector(FlatBufferBuilder builder, int numElems) { builder.startVector(1, numElems, 1); }
  public static void addBrowserNameKeyOrZero(FlatBufferBuilder builder, int browserNameKeyOrZero) { builder.addInt(19, browserNameKeyOrZero, 0); }
  public static void addUserIdKeyOrZero(FlatBufferBuilder builder, int userIdKeyOrZero) { builder.addInt(20, userIdKeyOrZero, 0); }
  /**
   * The offset must come from a string already created in this builder, for example with
   * builder.createString.
   */
  public static void addApplicationName(FlatBufferBuilder builder, int applicationNameOffset) { builder.addOffset(21, applicationNameOffset, 0); }
  public static void addBrowserNameOrNull(FlatBufferBuilder builder, int browserNameOrNullOffset) { builder.addOffset(22, browserNameOrNullOffset, 0); }
  public static void addUserIdOrNull(FlatBufferBuilder builder, int userIdOrNullOffset) { builder.addOffset(23, userIdOrNullOffset, 0); }
  public static void addFrontEndElapsedTimeOrZero(FlatBufferBuilder builder, int frontEndElapsedTimeOrZero) { builder.addInt(24, frontEndElapsedTimeOrZero, 0); }
  public static void addNetworkTimeOrZero(FlatBufferBuilder builder, int networkTimeOrZero) { builder.addInt(25, networkTimeOrZero, 0); }
  public static void addAgentEndTime(FlatBufferBuilder builder, long agentEndTime) { builder.addLong(26, agentEndTime, 0); }
  public static void addOutgoingRemoteCallInfosOrNull(FlatBufferBuilder builder, int outgoingRemoteCallInfosOrNullOffset) { builder.addOffset(27, outgoingRemoteCallInfosOrNullOffset, 0); }
  /**
   * Each entry of data must be the offset of an OutgoingRemoteCallInfo table already ended in this
   * builder; addOffset converts each one to a relative offset as it is written.
   */
  public static int createOutgoingRemoteCallInfosOrNullVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  /**
   * After this, add each table offset in reverse order with builder.addOffset, then call
   * builder.endVector().
   */
  public static void startOutgoingRemoteCallInfosOrNullVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addJenniferFrontAppId(FlatBufferBuilder builder, int jenniferFrontAppIdOffset) { builder.addOffset(28, jenniferFrontAppIdOffset, 0); }
  public static void addJenniferFrontPageLoadId(FlatBufferBuilder builder, int jenniferFrontPageLoadIdOffset) { builder.addOffset(29, jenniferFrontPageLoadIdOffset, 0); }
  public static void addCicsRelation(FlatBufferBuilder builder, int cicsRelationOffset) { builder.addOffset(30, cicsRelationOffset, 0); }
  public static void addAsyncCallerId(FlatBufferBuilder builder, long asyncCallerId) { builder.addLong(31, asyncCallerId, 0); }
  public static void addBatchCount(FlatBufferBuilder builder, int batchCount) { builder.addInt(32, batchCount, 0); }
  /**
   * Field id 33, the highest slot, stored as an 8-byte long.
   */
  public static void addBatchTime(FlatBufferBuilder builder, long batchTime) { builder.addLong(33, batchTime, 0); }
  public static int endTransaction(FlatBufferBuilder builder) {
    // endObject writes the vtable for the fields that were added. Nothing here checks which fields
    // were set, so any subset forms a valid table whose missing fields read as 0 or null.
    int o = builder.endObject();
    return o;
  }
}
