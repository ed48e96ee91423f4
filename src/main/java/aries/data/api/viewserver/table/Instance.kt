/*
 * Holds one instance row as an immutable value that kotlinx.serialization can encode and decode.
 */
package aries.data.api.viewserver.table

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs every field.
 */
@Serializable
data class Instance(
    val domainId:Short,
    val oid:Int,
    val id:Short,
    val shortName:String,
    val longName:String,
    val status:String,
    val languageType:String,
    val jniMonitor:Boolean,
    val remoteAddress:String,
    val version:String,
    val configFilePath:String,
    val jmxStatus:String,
    val hostName:String,
    val useInstanceNameFromAgent:Boolean,
    val localIp:String,
)
