package zn

/** What a cache key wrapper carries beside its key; nothing in the first commit reads it. */
class c_2
