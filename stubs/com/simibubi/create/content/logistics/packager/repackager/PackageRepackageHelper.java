// Stand-in for Create's PackageRepackageHelper, the mixin's target.
package com.simibubi.create.content.logistics.packager.repackager;

public class PackageRepackageHelper {

}
