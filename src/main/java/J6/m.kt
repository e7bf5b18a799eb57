package J6

/** A supertype of the merged class app.payment4.f_2 that R8 left without members. */
interface m
