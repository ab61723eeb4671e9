/*
 * Converts a KClass into a Java Class whose values are objects, reading the Java class through the
 * class-based container behind the KClass.
 */
@file:JvmName("a_2")

package h.b

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/**
 * Returns the Java class of kClass; a primitive type is replaced by its wrapper class.
 */
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST")
fun <T : Any> a(kClass: KClass<T>): Class<T> {
    val thisJClass = (kClass as ClassBasedDeclarationContainer).jClass
    // Kotlin maps Int::class to the primitive int class, so only primitives need the name lookup;
    // Int::class yields java.lang.Integer.
    if (!thisJClass.isPrimitive) {
        return thisJClass as Class<T>
    }
    return when (thisJClass.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> thisJClass
    } as Class<T>
}
