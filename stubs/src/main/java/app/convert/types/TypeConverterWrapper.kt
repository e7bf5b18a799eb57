/* Stand-in for Expo's type converter as its converter provider hands it out (Expo host): the converter it wraps. */
package app.convert.types

import converters.TypeConverter

class TypeConverterWrapper(val converter: TypeConverter<Any>)
