package app.core

import kotlin.reflect.KClass

/**
 * A destination that hands a result of type [T] back (written from the result sheets: EditMoodSheet ...). It is modal:
 * the sheet that opened it stays below it, so that the result reaches it (the lobby background sheet's photo picker).
 */
interface ResultDestination<T : Any> : ModalDestination {
    fun resultType(): KClass<T>

    /** Where the result goes: the key of the launcher that opened the destination. */
    fun resultKey(): ResultKey
}

/**
 * A result destination that names its key and result type as properties (ImagePickerSheet, VideoEditorSheet and the
 * emoji, sticker pack and colour pickers write them so); the result may be any value (the colour picker's is a Color).
 */
interface ResultProvider<T : Any> : ResultDestination<T> {
    val resultKey: ResultKey
    val resultType: KClass<T>

    override fun resultKey(): ResultKey = resultKey

    override fun resultType(): KClass<T> = resultType
}

/** A result destination by the name the GIF picker's sheet uses (function style, as ResultDestination). */
typealias ResultSheet<T> = ResultDestination<T>
