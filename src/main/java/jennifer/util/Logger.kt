package jennifer.util

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/* 코틀린에서 최상단에 존재해도 괜찮은 확장함수... */
inline fun <reified R : Any> R.logger(): Logger {
    // A companion object's class name ends in "$Companion"; cutting it off gives the logger the
    // enclosing class name.
    val name = javaClass.name
    return LoggerFactory.getLogger(name.substringBefore("\$Companion"))
}
