/*
 * Wraps an annotation argument visitor and forwards every visit call to it unchanged. On visitEnd
 * it also stores the collected elements, as one DescriptorValue, under name in the sink. elements
 * is the caller's own list, not a copy, so entries the caller adds before visitEnd are part of the
 * stored value.
 */
package app.core;

import java.util.ArrayList;

public final class DelegatingEventListener implements BinaryClass.ArgumentVisitor {
    public final BinaryClass.ArgumentVisitor visitor;
    public final AnnotationLoader.ArgumentSink sink;
    public final Identifier name;
    public final ArrayList<Descriptor> elements;
    public final BinaryClass.ArgumentVisitor delegate;

    public DelegatingEventListener(NestedArgumentVisitor visitor, AnnotationLoader.ArgumentSink sink, Identifier name,
            ArrayList elements) {
        this.visitor = visitor;
        this.sink = sink;
        this.name = name;
        this.elements = elements;
        // delegate is the same object as visitor: visitEnd calls it through visitor, and every
        // other method through delegate.
        delegate = visitor;
    }

    @Override
    public final void visitEnd() {
        // The wrapped visitor finishes before the value is built, so the sink receives the list
        // only after the inner visit is complete.
        visitor.visitEnd();
        DescriptorValue value = new DescriptorValue(ListUtils.toCompactList(elements));
        sink.put(name, value);
    }

    @Override
    public final void visit(Object value, Identifier name) {
        delegate.visit(value, name);
    }

    @Override
    public final BinaryClass.ArgumentVisitor visitAnnotation(ClassIdentifier classId, Identifier name) {
        return delegate.visitAnnotation(classId, name);
    }

    @Override
    public final void visitClassLiteral(Identifier name, ArrayTypeName value) {
        delegate.visitClassLiteral(name, value);
    }

    @Override
    public final BinaryClass.ArrayVisitor visitArray(Identifier name) {
        return delegate.visitArray(name);
    }

    @Override
    public final void visitEnum(Identifier name, ClassIdentifier enumClassId, Identifier enumEntryName) {
        delegate.visitEnum(name, enumClassId, enumEntryName);
    }
}
