// Stand-in for Create's PackageRepackageHelper.
package com.simibubi.create.content.logistics.packager.repackager;

/**
 * Empty in this stub, unlike Create's helper.
 */
public class PackageRepackageHelper {

}
