/*
 * Parses one JSON element by peeking at the lexer's next token and passing it to the matching
 * reader, all run inside a DeepRecursiveFunction that is invoked once with Unit.
 */
package app.core

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.JsonTreeReader
import kotlinx.serialization.json.internal.TC_BEGIN_LIST
import kotlinx.serialization.json.internal.TC_BEGIN_OBJ
import kotlinx.serialization.json.internal.TC_OTHER
import kotlinx.serialization.json.internal.TC_STRING

private fun JsonTreeReader.readDeepRecursive(): JsonElement = DeepRecursiveFunction<Unit, JsonElement> {
    when (lexer.peekNextToken()) {
        // Quoted and unquoted primitives both go to readValue, and isString records which kind was
        // seen.
        TC_STRING -> readValue(isString = true)
        TC_OTHER -> readValue(isString = false)
        TC_BEGIN_OBJ -> readObject()
        TC_BEGIN_LIST -> readArray()
        else -> lexer.fail("Can't begin reading element, unexpected token")
    }
}.invoke(Unit)
