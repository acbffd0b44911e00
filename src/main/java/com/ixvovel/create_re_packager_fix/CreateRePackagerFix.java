/*
 * Mod entry class, registered with the loader under MOD_ID.
 */
package com.ixvovel.create_re_packager_fix;

import net.neoforged.fml.common.Mod;

@Mod(CreateRePackagerFix.MOD_ID)
public class CreateRePackagerFix {

    public static final String MOD_ID = "create_re_packager_fix";


}
