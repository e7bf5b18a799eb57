/*
 * Replays a decorated button from a fixed set of captured arguments. invoke takes a composer and a
 * changed value and passes every stored field except buttonState and flags straight on to
 * buttonState.decorate, in declaration order, followed by the composer. The stored flags word gets
 * bit 0 set and then goes through y1.g_2.I before it is passed as the last argument. invoke
 * returns dr.D_2.a.
 */
package app.generated;

import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
   public final FieldDecoration buttonState;
   public final String text;
   public final Function2 onClick;
   public final boolean enabled;
   public final boolean pressed;
   public final F2.S_2 colors;
   public final O0.k_2 shape;
   public final boolean focusable;
   public final Function2 icon;
   public final Function2 trailingIcon;
   public final Function2 content;
   public final Function2 leadingContent;
   public final Function2 supportingContent;
   public final Function2 overlineContent;
   public final Function2 trailingContentSlot;
   public final StyleColors textStyle;
   public final Q0.B0_2 contentPadding;
   public final I1.r_2 interaction;
   /**
    * Flag word supplied by the creator; invoke ORs it with 1 before converting it, so flags 4
    * becomes y1.g_2.I(5).
    */
   public final int flags;

   public ButtonLambda(FieldDecoration buttonState, String text, Function2 onClick, boolean enabled, boolean pressed, F2.S_2 colors, O0.k_2 shape, boolean focusable, Function2 icon, Function2 trailingIcon, Function2 content, Function2 leadingContent, Function2 supportingContent, Function2 overlineContent, Function2 trailingContentSlot, StyleColors textStyle, Q0.B0_2 contentPadding, I1.r_2 interaction, int flags) {
      this.buttonState = buttonState;
      this.text = text;
      this.onClick = onClick;
      this.enabled = enabled;
      this.pressed = pressed;
      this.colors = colors;
      this.shape = shape;
      this.focusable = focusable;
      this.icon = icon;
      this.trailingIcon = trailingIcon;
      this.content = content;
      this.leadingContent = leadingContent;
      this.supportingContent = supportingContent;
      this.overlineContent = overlineContent;
      this.trailingContentSlot = trailingContentSlot;
      this.textStyle = textStyle;
      this.contentPadding = contentPadding;
      this.interaction = interaction;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      y1.m composer = (y1.m)composerArg;
      ((Integer)changedArg).getClass();
      int changedFlags = y1.g_2.I(this.flags | 1);
      this.buttonState.decorate(this.text, this.onClick, this.enabled, this.pressed, this.colors, this.shape, this.focusable, this.icon, this.trailingIcon, this.content, this.leadingContent, this.supportingContent, this.overlineContent, this.trailingContentSlot, this.textStyle, this.contentPadding, this.interaction, composer, changedFlags);
      return dr.D_2.a;
   }
}
