/*
 * Declares queries on a class-like node. They cover boolean flags such as isData, isInline and
 * isValue, and several member scopes, one of them built with an mmd argument. They also cover
 * receivers, constructors, sealed subclasses, the companion and the original node. Since the
 * companion, original and subclasses are ClassNodes too, nodes link to each other. The interface
 * extends lp1 and bq1 and redeclares four of their methods (e, o, x and z) with specific return
 * types.
 */
package app.core;

import java.util.Collection;
import java.util.List;

import app.core.bq1;
import app.core.h33;
import app.core.i3c;
import app.core.ip1;
import app.core.k28;
import app.core.lp1;
import app.core.lz9;
import app.core.mmd;
import app.core.qzd;
import app.core.s88;
import app.core.xld;
import app.core.xo1;

public interface ClassNode extends lp1, bq1 {
    boolean isActual();

    k28 getUnsubstitutedMemberScope();

    qzd<i3c> getRepresentation();

    boolean isData();

    k28 getInnerScope();

    List<lz9> getReceivers();

    Collection<ClassNode> getSealedSubclasses();

    boolean isFun();

    boolean isInline();

    lz9 getThisReceiver();

    xo1 getUnsubstitutedPrimaryConstructor();

    k28 getStaticScope();

    ClassNode getCompanion();

    ClassNode getOriginal();

    @Override
    h33 e();

    ip1 getKind();

    boolean isValue();

    k28 getMemberScope(mmd enhancer);

    @Override
    s88 o();

    Collection<xo1> getConstructors();

    @Override
    i3c x();

    @Override
    List<xld> z();
}
