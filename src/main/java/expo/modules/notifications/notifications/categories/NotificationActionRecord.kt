/*
 * Describes one notification action as a record with a required identifier and button title, an
 * optional text input that needs a placeholder, and options whose opensAppToForeground flag
 * defaults to true. The setters are private, so other code can read these values but cannot assign
 * them.
 */
package expo.modules.notifications.notifications.categories

import convertible.ConvertibleRecord

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Required

import introspection.Introspectable

import records.IntrospectedRecord

@IntrospectedRecord
class NotificationActionRecord
 : ConvertibleRecord, Introspectable {
   @Required @Field var identifier: String = ""
     private set

   @Required @Field var buttonTitle: String = ""
     private set

   @Field var textInput: TextInput? =  null
     private set

   // Options is never null; when it is absent, the defaults shown below apply.
   @Field var options: Options = Options()
     private set

   @IntrospectedRecord
   class TextInput : ConvertibleRecord, Introspectable {
      @Required @Field var placeholder: String = ""
        private set

   }

   @IntrospectedRecord
   class Options : ConvertibleRecord, Introspectable {
      @Field var opensAppToForeground: Boolean = true
        private set

   }
}
