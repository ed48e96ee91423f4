/*
 * Converts IP addresses between 4- or 16-byte arrays and text: toString renders bytes, and
 * toBytesOrNull parses text through the private split helper. toIntKey builds an Int from that
 * parse, and toBytes picks one entry out of a delimited list of addresses.
 */
package jennifer.util

import java.util.StringTokenizer

object IpUtil {
	/**
	 * 4 bytes give dotted decimal and 16 bytes give lower-case hex groups; any other size, or an
	 * exception, gives "unknown".
	 */
	fun toString(ipBytes: ByteArray): String? {

		val value = "unknown";
		try {
			if (ipBytes.size == 4) {
				val text = StringBuilder(16)
				// Masking with 0xff turns byte -64 into 192.
				text.append(0xff and ipBytes[0].toInt()).append(".")
						.append(0xff and ipBytes[1].toInt()).append(".")
						.append(0xff and ipBytes[2].toInt()).append(".")
						.append(0xff and ipBytes[3].toInt())
				return text.toString()
			} else if (ipBytes.size == 16) {
				var text = StringBuffer(42)
				var startPos = -1
				var endPos = -1
				// Each group is read big-endian from a byte pair.
				var digit = ((0xff and ipBytes[0].toInt()) shl 8) or (0xff and ipBytes[1].toInt())
				var i = 0
				while (i < ipBytes.size) {
					text.append(Integer.toHexString(digit)).append(":")
					var nextDigit = 1
					if (i < ipBytes.size - 2) {
						nextDigit = ((0xff and ipBytes[i + 2].toInt()) shl 8) or (0xff and ipBytes[i + 3].toInt())
						// Only runs of two or more zero groups are compressed.
						if (digit == 0 && nextDigit == 0) {
							if (startPos == -1) {
								// Backs up over the preceding ":" so hi ends at the last nonzero
								// group.
								startPos = Math.max(0, text.length - 3)
							}
							// Pushed to just past the next "0:" while the first run goes on, so
							// after the loop it marks the end of that run; later runs stay as they are.
							if (endPos == -1 || endPos == text.length) endPos = text.length + 2
						}
					}
					digit = nextDigit
					i += 2
				}
				// startPos and endPos bound the first run of zero groups, which is replaced by a
				// single "::".
				if (startPos != -1 && endPos != -1) {
					val hi = text.substring(0, startPos)
					val lo = text.substring(endPos)
					// A run that reaches the last group leaves lo empty, so all zeros give "::".
					if (lo.length == 0) {
						return hi + "::"
					} else {
						text = StringBuffer(hi + "::" + lo)
					}
				}
				return text.substring(0, text.length - 1)
			}
		} catch (e: Exception) {
		}

		return value
	}

	/**
	 * Keeps empty fields, so "a::b" gives ["a","","b"].
	 */
	private fun split(str: String, ch: Char): Array<String> {
		val v = ArrayList<String>(16);
		val charArr = str.toCharArray();

		var start = 0;
		var length = 0;
		for (i1 in 0..charArr.size - 1) {
			if (charArr[i1] == ch) {
				v.add(String(charArr, start, length));
				start = i1 + 1;
				length = 0;
			} else {
				length++;
			}
		}

		v.add(String(charArr, start, length));
		return v.toTypedArray();
	}

	/**
	 * Text without a dot is read as IPv6 (16 bytes) and anything else as IPv4; unparsable text, or
	 * too many groups or parts, gives null.
	 */
	fun toBytesOrNull(ipAddress: String?): ByteArray? {
		if (ipAddress == null || ipAddress.length == 0) return null;
		try {
			// check ipv6
			if (ipAddress.indexOf('.') == -1) {
				val ipV6 = ByteArray(16);
				val scope = IpUtil.split(ipAddress, '%');
				val numbers = IpUtil.split(scope.get(0), ':');
				var pos = 0;
				var i = 0;
				while (i < numbers.size) {
					// An empty field marks where "::" was.
					if (numbers.get(i).length == 0) {
						break;
					}

					val digit = java.lang.Integer.parseInt(numbers.get(i), 16).toShort();

					ipV6[pos] = (digit.toInt() shr 8).toByte();
					ipV6[pos + 1] = (digit.toInt() and 0xff).toByte();
					pos += 2;
					i++;
				}

				pos = ipV6.size - 2;
				var j = numbers.size - 1;
				// Groups after the "::" gap fill from the back, so "fe80::1" puts 1 in bytes 14
				// and 15.
				if (j >= i + 1) {
					while (j > i) {
						if (numbers.get(j).length == 0) {
							return ipV6;
						}
						val digit = java.lang.Integer.parseInt(numbers.get(j), 16).toShort();

						ipV6[pos] = (digit.toInt() shr 8).toByte();
						ipV6[pos + 1] = (digit.toInt() and 0xff).toByte();

						pos -= 2;
						j--;
					}
				}
				return ipV6;
			} else {
				val ipV4 = ByteArray(4);
				val numbers = IpUtil.split(ipAddress, '.');

				for ((i, s) in numbers.withIndex()) {
					ipV4[i] = s.toInt().toByte()
				}
				return ipV4;
			}
		} catch (e: Exception) {
			return null;
		}
	}

	/**
	 * A null or unparsable address without ':' makes the !! throw.
	 */
	fun toIntKey(ip: String?): Int {
		if (ip != null && ip.contains(":")) {
			return CRC32.calc(IpUtil.toBytesOrNull(ip));
		} else {
			val bs: ByteArray = IpUtil.toBytesOrNull(ip)!!
			return ByteUtil.getint(bs, 0);
		}
	}

	/**
	 * Returns the trimmed pos-th (1-based) token, splitting on any delimiter character; null
	 * input, an absent delimiter, pos below 1 or too few tokens return ipAddress unchanged.
	 */
	fun toBytes(ipAddress: String?, delimiter: String?, pos: Int): String? {
		try {
			if (ipAddress == null || !ipAddress.contains(delimiter!!) || pos <= 0) return ipAddress;
			val tokenizer = StringTokenizer(ipAddress, delimiter);
			var targetIp: String? = null;

			run {
				var index = 0;
				while (index < pos) {
					targetIp = tokenizer.nextElement() as String;
					index++;
				}
			}

			if (targetIp == null) {
				targetIp = ipAddress;
			}
			return targetIp!!.trim { it <= ' ' };
		} catch (e: Exception) {
		}

		return ipAddress;
	}

}
