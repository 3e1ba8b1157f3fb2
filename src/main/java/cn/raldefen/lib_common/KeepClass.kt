package cn.raldefen.lib_common

/**
 * 标记接口
 */
interface KeepClass
