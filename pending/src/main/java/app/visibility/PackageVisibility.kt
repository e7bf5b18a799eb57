package app.visibility

import app.errors.PrivateToThisVisibility
import app.errors.PrivateVisibility
import app.errors.ProtectedVisibility
import app.errors.Visibility

class PackageVisibility(name: String, isPublic: Boolean) :
  Visibility(name, isPublic) {

  override fun getInternalDisplayName(): String {
    return "public/*package*/"
  }

  override fun normalize(): Visibility? {
    return ProtectedVisibility.PROTECTED
  }

  public override fun compareTo(visibility: Visibility): Int? {
    if (this === visibility) {
      return 0
    }
    // Package visibility is only wider than the private visibilities.
    if (visibility !== PrivateVisibility.PRIVATE &&
      visibility !== PrivateToThisVisibility.PRIVATE_TO_THIS) {
      // The checks compare identity only, so any visibility other than the two private singletons
      // ranks as wider, including another PackageVisibility object.
      return -1
    }
    return 1
  }

  companion object {
    @JvmField
		val PACKAGE = PackageVisibility("package", false)
  }
}
