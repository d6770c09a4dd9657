package net.minecraft.core;

/** Stand-in for a block position in a level. */
public record BlockPos(int x, int y, int z) {
    /** The position a number of blocks to the east. */
    public BlockPos east(int blocks) {
        return new BlockPos(x + blocks, y, z);
    }
}
