package app.core

import java.util.ArrayList

/**
 * Returns the count stored on this type's context-parameters annotation, or 0 when the annotation is absent.
 */
public fun TypeKey.getFunctionArity(): Int {
    // A type without the annotation counts no leading parameter arguments.
    val annotation = annotations().findAnnotation(BuiltinNames.AnnotationNames.contextParameters) ?: return 0
    val countValue =
        MapLookup.getRequired(BuiltinNames.countArgument, annotation.allValueArguments()) as IntConstantValue

    return (countValue.value as Number).toInt()
}

/**
 * Builds a function type from its parts. A receiver is marked with the extension-receiver annotation,
 * and a non-empty [valueParameterTypes] is recorded as a count on the context-parameters annotation.
 */
public fun createFunctionType(
    builtIns: BuiltInTypes,
    annotations: TypeAnnotations,
    receiverType: TypeKey?,
    valueParameterTypes: List<TypeKey>,
    contextParameterTypes: ArrayList<TypeKey>,
    returnType: TypeKey,
    suspendFunction: Boolean
): ClassDescriptorWithTypes {
    // Total arity covers context, value and receiver. For example, 1 context, 2 value and a
    // receiver give 4, plus the return type gives 5 arguments.
    val arity =
        contextParameterTypes.size + valueParameterTypes.size + (if (receiverType != null) 1 else 0)
    val numberOfTypeArguments = arity + 1

    val typeArguments = ArrayList<TypeArgument>(numberOfTypeArguments)
    // The order is value parameters, receiver, context parameters, then return type. The readers
    // below index by the recorded count, so reordering breaks them.
    for (type in valueParameterTypes) {
        typeArguments.add(TypeHelper.toCapturedType(type))
    }
    PointPacker.addIfNotNull(if (receiverType != null) TypeHelper.toCapturedType(receiverType) else null, typeArguments)

    val empty: TypeAnnotations = TypeAnnotations.EMPTY

    for (contextParameterType in contextParameterTypes) {
        typeArguments.add(TypeHelper.toCapturedType(contextParameterType))
    }

    typeArguments.add(TypeHelper.toCapturedType(returnType))

    // Only value parameters are recorded in the count, not the full arity.
    val size = valueParameterTypes.size
    // The class is picked by total arity, so an arity of 4 yields "Function4".
    val classId =
        if (suspendFunction) builtIns.suspendFunctionClass(arity) else builtIns.builtInClass("Function$arity")

    var newAnnotations: TypeAnnotations = annotations
    // An existing extension-receiver annotation is kept rather than added twice.
    if (receiverType != null && !newAnnotations.hasAnnotation(BuiltinNames.AnnotationNames.extensionReceiver)) {
        val withReceiver =
            newAnnotations + SimpleAnnotation(builtIns, BuiltinNames.AnnotationNames.extensionReceiver, emptyMap())

        if (withReceiver.isEmpty()) {
            newAnnotations = empty
        } else {
            newAnnotations = AnnotationList(withReceiver)
        }
    }

    // An existing context-parameters annotation keeps its own count, even if it differs from size.
    if (size > 0 && !newAnnotations.hasAnnotation(BuiltinNames.AnnotationNames.contextParameters)) {
        val parameterName = BuiltinNames.countArgument
        val allValuesMap = mapOf(parameterName to IntConstantValue(size))

        val withCount =
            newAnnotations + SimpleAnnotation(builtIns, BuiltinNames.AnnotationNames.contextParameters, allValuesMap)

        if (withCount.isNotEmpty()) {
            newAnnotations = AnnotationList(withCount)
        } else {
            newAnnotations = empty
        }
    }

    val value = TypeAttributeHelpers.fromAnnotations(newAnnotations)
    return TypeBuilder.simpleType(value, classId, typeArguments)
}

/**
 * Returns the name carried by this type's parameter-name annotation when its single value is a string
 * that is a valid identifier, else null.
 */
public fun TypeKey.getFunctionName(): Identifier? {
    val fqName = BuiltinNames.AnnotationNames.parameterName

    val annotation = annotations().findAnnotation(fqName) ?: return null
    val constant = annotation.allValueArguments().values.singleOrNull() as? StringConstantValue

    val string = constant?.value as String?
    val validName = string?.takeIf { Identifier.isValid(it) }

    return validName?.let { Identifier.of(it) }
}

/**
 * Returns the types of the leading type arguments counted by [getFunctionArity].
 */
public fun TypeKey.getValueParameterTypes(): List<TypeKey> {
    isSuspendFunctionType()
    val functionArity = getFunctionArity()
    // subList throws if the type has fewer arguments than the recorded count.
    return if (functionArity == 0) emptyList() else (
            typeArguments().subList(0, functionArity).map { it.type })
}

public fun getFunctionKind(aq: ClassifierSymbol): FunctionTypeCategory? {


    if (aq !is ClassSymbol) return null
    if (!BuiltInTypes.isBuiltIn(aq)) return null

    val fqName = DescriptorNames.fqNameOf(aq)
    // Unsafe names and the empty root name are not function kinds.
    if (!fqName.isSafe() || fqName.text.isEmpty()) return null

    val packageRef = fqName.parent()
    val packageFqName = packageRef.toSafe()
    val className = fqName.shortName().asString()

    return FunctionKindLookup.instance.find(className, packageFqName)?.kind
}

/**
 * If this type has the extension-receiver annotation, returns the type of the argument that follows
 * the leading ones counted by [getFunctionArity].
 */
public fun TypeKey.getExtensionReceiverType(): TypeKey? {
    isSuspendFunctionType()

    val annotation = BuiltinNames.AnnotationNames.extensionReceiver

    annotations().findAnnotation(annotation) ?: return null
    val functionArity = getFunctionArity()

    // The receiver sits right after the counted arguments. For example, with a count of 2, index 2
    // is read.
    return typeArguments()[functionArity].type
}

/**
 * Returns the type arguments after the leading ones counted by [getFunctionArity] (and after the receiver,
 * when this is a built-in function type with the extension-receiver annotation), without the last one,
 * the return type.
 */
public fun TypeKey.getValueParameters(): List<TypeArgument> {
    isSuspendFunctionType()
    val argumentsList = typeArguments()
    val functionArity = getFunctionArity()
    // One extra leading argument is skipped only for built-in function types carrying the receiver
    // annotation.
    val typeArgumentCountAddition = if (isSuspendFunctionType() && annotations().findAnnotation(
            BuiltinNames.AnnotationNames.extensionReceiver
        ) != null
    ) 1 else 0
    val startIndex = typeArgumentCountAddition + functionArity
    // The end index drops the last argument, the return type. A start past it throws.
    return argumentsList.subList(
        startIndex,
        argumentsList.size - 1
    )
}

/**
 * Returns true if this type's classifier is a built-in plain or suspend function class.
 */
public fun TypeKey.isSuspendFunctionType(): Boolean {
    val classifier = typeConstructor().declaration() ?: return false
    // Classifiers with no known function kind yield false.
    return getFunctionKind(classifier).let { it == FunctionTypeCategory.Regular || it == FunctionTypeCategory.Suspending }
}

public fun TypeKey.isSuspendFunctionKind(): Boolean {
    val classifier = typeConstructor().declaration()
    // A missing classifier yields false, and only the Suspending kind matches.
    return (if (classifier != null) getFunctionKind(classifier) else null) == FunctionTypeCategory.Suspending
}
