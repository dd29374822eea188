/*
 * An empty subclass of StubBase that adds no members.
 */
package app.core;

public final class InviteStub extends StubBase {
}
