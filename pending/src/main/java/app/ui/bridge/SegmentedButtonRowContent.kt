package app.ui.bridge

import scope.ViewScope

class SegmentedButtonRowContent : Function3<s1.s7, y1.m, Int, Unit> {
  final val content: ViewScope

  constructor(content: ViewScope) {
    this.content = content
  }

  public override fun invoke(scope: s1.s7, composer: y1.m, changed: Int) {
    var dirty = changed
    // If the caller left the scope bits unset, the composer decides: 4 marks the scope as changed,
    // 2 as unchanged.
    if ((changed and 0b110) == 0) {
      dirty = changed or (if ((composer as app.compose.H_2).f(scope)) 4 else 2)
    }
    // Nothing relevant changed: let the composer skip this group.
    if ((dirty and 0b1_0011) == 18) {
      val composerImpl = composer as app.compose.H_2
      if (composerImpl.A()) {
        composerImpl.R()
        return
      }
    }
    val scopeImpl = ChildrenScope(scope, null, null, 14)
    content.renderChildren(scopeImpl, composer, 64)
  }

}
