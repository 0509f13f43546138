/*
 * Plain holder for a single read-only integer named type.
 */
package com.calvaro.aksld.icon.entity

class OpMain1VideoEvent(val type: Int)
