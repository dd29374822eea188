/*
 * Read-only description exposing its declaration, scope, ordered parameter list, supertypes and
 * nullability; implementations supply every value.
 */
package app.core;

import app.core.aq1;
import app.core.eld;
import app.core.l07;
import app.core.tz6;
import app.core.xld;

import java.util.Collection;
import java.util.List;

public interface ContentSource extends eld {
    tz6 getDeclaration();

    aq1 getScope();

    List<xld> getParameters();

    Collection<l07> getSupertypes();

    boolean isNullable();
}
