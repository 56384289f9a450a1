package com.cybelia.hub.utils

/*
 sscanf-style helpers for field keys that carry parameters, e.g. "1234=%d,%d":
 the first parameter is the one the user edits, the others keep the device's values.
 */
class Scanf {
    companion object {
        private val SPEC = Regex("%[-#+ 0,(]*\\d*(?:\\.\\d+)?([a-zA-Z%])")

        /*
          parse input with format; returns the values read, in order, up to the first mismatch
         */
        fun scan(input: String, format: String): Array<Any> {
            val values = ArrayList<Any>()
            var i = 0
            var f = 0
            while (f < format.length) {
                val m = SPEC.matchAt(format, f)
                if (m == null) {
                    if (i >= input.length || input[i] != format[f]) break
                    i++
                    f++
                    continue
                }
                f = m.range.last + 1
                val conv = m.groupValues[1][0]
                if (conv == '%') {
                    if (i >= input.length || input[i] != '%') break
                    i++
                    continue
                }
                val stop = if (f < format.length && SPEC.matchAt(format, f) == null) format[f] else null
                val start = i
                when (conv.lowercaseChar()) {
                    'd', 'i' -> {
                        if (i < input.length && (input[i] == '-' || input[i] == '+')) i++
                        while (i < input.length && input[i].isDigit()) i++
                        val text = input.substring(start, i)
                        values.add(text.toIntOrNull() ?: text.toLongOrNull() ?: break)
                    }
                    'x' -> {
                        if (input.startsWith("0x", i, true)) i += 2
                        val digits = i
                        while (i < input.length && Character.digit(input[i], 16) >= 0) i++
                        values.add(input.substring(digits, i).toLongOrNull(16)?.toInt() ?: break)
                    }
                    'f', 'e', 'g' -> {
                        while (i < input.length && (input[i].isDigit() || input[i] in "+-.eE")) i++
                        values.add(input.substring(start, i).toDoubleOrNull() ?: break)
                    }
                    'c' -> {
                        if (i >= input.length) break
                        values.add(input[i++])
                    }
                    else -> {
                        while (i < input.length && input[i] != stop) i++
                        if (i == start) break
                        values.add(input.substring(start, i))
                    }
                }
            }
            return values.toTypedArray()
        }

        /*
          one argument per parameter of format, each being value converted to that parameter's type,
          ready for String.format(format, *args)
         */
        fun scanTypes(format: String, value: String): Array<Any> {
            val v = value.trim()
            return SPEC.findAll(format).filter { it.groupValues[1] != "%" }.map {
                when (it.groupValues[1][0].lowercaseChar()) {
                    'd', 'i', 'x' -> if (v.startsWith("0x", true)) v.substring(2).toLong(16).toInt() else v.toInt()
                    'f', 'e', 'g' -> v.toDouble()
                    'c' -> v[0]
                    else -> value
                }
            }.toList().toTypedArray()
        }

        /*
          turn a filled line "key=a,b,c" into the format that reads its parameters after the first:
          "key=a,%s,%s" (applied to every line)
         */
        fun changeSign(text: String): String {
            return text.split("\n").joinToString("\n") { line ->
                val eq = line.indexOf('=')
                if (eq < 0) line.replace("%", "%%")
                else {
                    val params = line.substring(eq + 1).split(",")
                    line.substring(0, eq + 1).replace("%", "%%") +
                            (listOf(params[0].replace("%", "%%")) + params.drop(1).map { "%s" }).joinToString(",")
                }
            }
        }
    }
}
