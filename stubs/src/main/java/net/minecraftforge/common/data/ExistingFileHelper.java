// Stand-in for Forge: would check that the files generated data names exist; the stand-in checks none.
package net.minecraftforge.common.data;

public class ExistingFileHelper {}
