package zn

/** What a cache key wrapper carries beside its key; nothing reads it. */
class c_2
