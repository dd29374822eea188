package app.core;

import kotlin.jvm.functions.Function1;

/** A one-argument function (NullFunction2 implements it beside its raw Lambda base); written from its caller. */
public interface OneArgFunction extends Function1 {
}
