/*
 * Maps a site and a zero-based frame index to an Android drawable resource ID through a fixed
 * table held in memory. The constructor fills a rectangular int table with Site.COUNT rows and
 * FRAME_COUNT columns. Each row belongs to one Site constant, placed by that constant's value, and
 * receives that site's drawables in frame order. getRsrcId then reads one cell by plain array
 * indexing, and an out-of-range site or frame is logged and answered with 0 instead of an
 * exception. Only the constructor writes the table, so one instance can be built once and queried
 * repeatedly.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.R;
import com.calrorio.injectable.utils.Log;

/**
 * Holds the mappings between site and frame number to resource ID representing that
 * frame.
 */
public class AnatomyFrames {
    /**
     * Number of columns in every row of the table, and so the exclusive upper bound for the frame
     * argument of getRsrcId. The constructor writes columns 0 to 39 for each site, and each
     * drawable's four-digit suffix is the column index plus one: column 0 holds the _0001 image
     * and column 39 holds the _0040 image. Lowering this value without removing assignments makes
     * construction throw, and raising it leaves extra columns at 0, which getRsrcId would return
     * without logging.
     */
    public static final int FRAME_COUNT = 40;
    /**
     * Frame table indexed first by site row and then by frame column, with each cell holding a
     * drawable resource ID. It is allocated and filled only in the constructor and read only by
     * getRsrcId, so it stays fixed for the life of the instance.
     */
    private int[][] anatomyImages;

    /**
     * Identifies the seven image groups, each with an explicit row number for the frame table. The
     * numbers run 0 through 6 in declaration order, so they equal the ordinals, and COUNT is
     * exactly one past the largest. A new constant needs its own block of 40 assignments in the
     * constructor. A number at or above COUNT would make that block throw, and a repeated number
     * would let the later block overwrite the earlier row.
     */
    public enum Site {
        /**
         * Row 0, filled with the a_unlabelled drawables; like every other site it has the full 40
         * frames.
         */
        UNLABELLED(0),
        CARPAL_TUNNEL(1),
        DE_QUERVAIN(2),
        TRIGGER_FINGER(3),
        FIRST_CMC_JOINT(4),
        MEDIAN_NERVE(5),
        DISTAL_RADIOULNAR_JOINT(6),
        /**
         * The semicolon ends the constant list and is required because a field, a constructor and
         * methods follow it.
         */
        ;

        private final int value;           // Row index into the frame table
        /**
         * Stores the row number given in the constant's declaration. getValue is how the
         * constructor picks each row, and a caller of getRsrcId that holds a Site passes this
         * value as the int site argument.
         */
        Site(int value) { this.value = value; }
        public int getValue() { return value; }
        /**
         * Number of declared constants, currently 7, computed once when the enum class is
         * initialized. The constructor uses it as the row count, so it must stay at least one more
         * than the largest value.
         */
        public static final int COUNT = Site.values().length;
    }


    /**
     * Fills all 280 cells, 7 sites times 40 frames, by explicit assignment, with one block of 40
     * lines per site in the order of the enum declaration. Each line gets its row through
     * Site.getValue rather than a literal, so a block's placement follows the enum's numbers if
     * they change. The column is a literal that runs from 0 to 39 within each block.
     */
    public AnatomyFrames() {
        // Java zero-fills a new int array, so any cell the assignments below skipped would hold 0.
        // That is the same value getRsrcId returns for a bad index, but it would come back without
        // the log message. Sizing by Site.COUNT ties the row count to the enum, and FRAME_COUNT
        // fixes every row at 40 columns.
        anatomyImages = new int[Site.COUNT][FRAME_COUNT];
        // Unlabelled block, row 0: column n receives the a_unlabelled image whose suffix is n plus
        // one, so column 0 gets a_unlabelled_0001 and column 39 gets a_unlabelled_0040.
        anatomyImages[Site.UNLABELLED.getValue()][0] =  R.drawable.a_unlabelled_0001;
        anatomyImages[Site.UNLABELLED.getValue()][1] =  R.drawable.a_unlabelled_0002;
        anatomyImages[Site.UNLABELLED.getValue()][2] =  R.drawable.a_unlabelled_0003;
        anatomyImages[Site.UNLABELLED.getValue()][3] =  R.drawable.a_unlabelled_0004;
        anatomyImages[Site.UNLABELLED.getValue()][4] =  R.drawable.a_unlabelled_0005;
        anatomyImages[Site.UNLABELLED.getValue()][5] =  R.drawable.a_unlabelled_0006;
        anatomyImages[Site.UNLABELLED.getValue()][6] =  R.drawable.a_unlabelled_0007;
        anatomyImages[Site.UNLABELLED.getValue()][7] =  R.drawable.a_unlabelled_0008;
        anatomyImages[Site.UNLABELLED.getValue()][8] =  R.drawable.a_unlabelled_0009;
        anatomyImages[Site.UNLABELLED.getValue()][9] =  R.drawable.a_unlabelled_0010;
        anatomyImages[Site.UNLABELLED.getValue()][10] =  R.drawable.a_unlabelled_0011;
        anatomyImages[Site.UNLABELLED.getValue()][11] =  R.drawable.a_unlabelled_0012;
        anatomyImages[Site.UNLABELLED.getValue()][12] =  R.drawable.a_unlabelled_0013;
        anatomyImages[Site.UNLABELLED.getValue()][13] =  R.drawable.a_unlabelled_0014;
        anatomyImages[Site.UNLABELLED.getValue()][14] =  R.drawable.a_unlabelled_0015;
        anatomyImages[Site.UNLABELLED.getValue()][15] =  R.drawable.a_unlabelled_0016;
        anatomyImages[Site.UNLABELLED.getValue()][16] =  R.drawable.a_unlabelled_0017;
        anatomyImages[Site.UNLABELLED.getValue()][17] =  R.drawable.a_unlabelled_0018;
        anatomyImages[Site.UNLABELLED.getValue()][18] =  R.drawable.a_unlabelled_0019;
        anatomyImages[Site.UNLABELLED.getValue()][19] =  R.drawable.a_unlabelled_0020;
        anatomyImages[Site.UNLABELLED.getValue()][20] =  R.drawable.a_unlabelled_0021;
        anatomyImages[Site.UNLABELLED.getValue()][21] =  R.drawable.a_unlabelled_0022;
        anatomyImages[Site.UNLABELLED.getValue()][22] =  R.drawable.a_unlabelled_0023;
        anatomyImages[Site.UNLABELLED.getValue()][23] =  R.drawable.a_unlabelled_0024;
        anatomyImages[Site.UNLABELLED.getValue()][24] =  R.drawable.a_unlabelled_0025;
        anatomyImages[Site.UNLABELLED.getValue()][25] =  R.drawable.a_unlabelled_0026;
        anatomyImages[Site.UNLABELLED.getValue()][26] =  R.drawable.a_unlabelled_0027;
        anatomyImages[Site.UNLABELLED.getValue()][27] =  R.drawable.a_unlabelled_0028;
        anatomyImages[Site.UNLABELLED.getValue()][28] =  R.drawable.a_unlabelled_0029;
        anatomyImages[Site.UNLABELLED.getValue()][29] =  R.drawable.a_unlabelled_0030;
        anatomyImages[Site.UNLABELLED.getValue()][30] =  R.drawable.a_unlabelled_0031;
        anatomyImages[Site.UNLABELLED.getValue()][31] =  R.drawable.a_unlabelled_0032;
        anatomyImages[Site.UNLABELLED.getValue()][32] =  R.drawable.a_unlabelled_0033;
        anatomyImages[Site.UNLABELLED.getValue()][33] =  R.drawable.a_unlabelled_0034;
        anatomyImages[Site.UNLABELLED.getValue()][34] =  R.drawable.a_unlabelled_0035;
        anatomyImages[Site.UNLABELLED.getValue()][35] =  R.drawable.a_unlabelled_0036;
        anatomyImages[Site.UNLABELLED.getValue()][36] =  R.drawable.a_unlabelled_0037;
        anatomyImages[Site.UNLABELLED.getValue()][37] =  R.drawable.a_unlabelled_0038;
        anatomyImages[Site.UNLABELLED.getValue()][38] =  R.drawable.a_unlabelled_0039;
        anatomyImages[Site.UNLABELLED.getValue()][39] =  R.drawable.a_unlabelled_0040;
        // Carpal tunnel block, row 1, with the same column-to-suffix rule; for example
        // getRsrcId(1, 9) returns a_carpal_0010.
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][0] =  R.drawable.a_carpal_0001;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][1] =  R.drawable.a_carpal_0002;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][2] =  R.drawable.a_carpal_0003;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][3] =  R.drawable.a_carpal_0004;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][4] =  R.drawable.a_carpal_0005;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][5] =  R.drawable.a_carpal_0006;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][6] =  R.drawable.a_carpal_0007;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][7] =  R.drawable.a_carpal_0008;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][8] =  R.drawable.a_carpal_0009;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][9] =  R.drawable.a_carpal_0010;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][10] =  R.drawable.a_carpal_0011;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][11] =  R.drawable.a_carpal_0012;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][12] =  R.drawable.a_carpal_0013;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][13] =  R.drawable.a_carpal_0014;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][14] =  R.drawable.a_carpal_0015;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][15] =  R.drawable.a_carpal_0016;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][16] =  R.drawable.a_carpal_0017;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][17] =  R.drawable.a_carpal_0018;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][18] =  R.drawable.a_carpal_0019;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][19] =  R.drawable.a_carpal_0020;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][20] =  R.drawable.a_carpal_0021;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][21] =  R.drawable.a_carpal_0022;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][22] =  R.drawable.a_carpal_0023;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][23] =  R.drawable.a_carpal_0024;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][24] =  R.drawable.a_carpal_0025;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][25] =  R.drawable.a_carpal_0026;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][26] =  R.drawable.a_carpal_0027;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][27] =  R.drawable.a_carpal_0028;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][28] =  R.drawable.a_carpal_0029;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][29] =  R.drawable.a_carpal_0030;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][30] =  R.drawable.a_carpal_0031;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][31] =  R.drawable.a_carpal_0032;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][32] =  R.drawable.a_carpal_0033;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][33] =  R.drawable.a_carpal_0034;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][34] =  R.drawable.a_carpal_0035;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][35] =  R.drawable.a_carpal_0036;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][36] =  R.drawable.a_carpal_0037;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][37] =  R.drawable.a_carpal_0038;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][38] =  R.drawable.a_carpal_0039;
        anatomyImages[Site.CARPAL_TUNNEL.getValue()][39] =  R.drawable.a_carpal_0040;
        // De Quervain block, row 2; getRsrcId(2, 0) returns a_dequervain_0001 and getRsrcId(2, 39)
        // returns a_dequervain_0040.
        anatomyImages[Site.DE_QUERVAIN.getValue()][0] =  R.drawable.a_dequervain_0001;
        anatomyImages[Site.DE_QUERVAIN.getValue()][1] =  R.drawable.a_dequervain_0002;
        anatomyImages[Site.DE_QUERVAIN.getValue()][2] =  R.drawable.a_dequervain_0003;
        anatomyImages[Site.DE_QUERVAIN.getValue()][3] =  R.drawable.a_dequervain_0004;
        anatomyImages[Site.DE_QUERVAIN.getValue()][4] =  R.drawable.a_dequervain_0005;
        anatomyImages[Site.DE_QUERVAIN.getValue()][5] =  R.drawable.a_dequervain_0006;
        anatomyImages[Site.DE_QUERVAIN.getValue()][6] =  R.drawable.a_dequervain_0007;
        anatomyImages[Site.DE_QUERVAIN.getValue()][7] =  R.drawable.a_dequervain_0008;
        anatomyImages[Site.DE_QUERVAIN.getValue()][8] =  R.drawable.a_dequervain_0009;
        anatomyImages[Site.DE_QUERVAIN.getValue()][9] =  R.drawable.a_dequervain_0010;
        anatomyImages[Site.DE_QUERVAIN.getValue()][10] =  R.drawable.a_dequervain_0011;
        anatomyImages[Site.DE_QUERVAIN.getValue()][11] =  R.drawable.a_dequervain_0012;
        anatomyImages[Site.DE_QUERVAIN.getValue()][12] =  R.drawable.a_dequervain_0013;
        anatomyImages[Site.DE_QUERVAIN.getValue()][13] =  R.drawable.a_dequervain_0014;
        anatomyImages[Site.DE_QUERVAIN.getValue()][14] =  R.drawable.a_dequervain_0015;
        anatomyImages[Site.DE_QUERVAIN.getValue()][15] =  R.drawable.a_dequervain_0016;
        anatomyImages[Site.DE_QUERVAIN.getValue()][16] =  R.drawable.a_dequervain_0017;
        anatomyImages[Site.DE_QUERVAIN.getValue()][17] =  R.drawable.a_dequervain_0018;
        anatomyImages[Site.DE_QUERVAIN.getValue()][18] =  R.drawable.a_dequervain_0019;
        anatomyImages[Site.DE_QUERVAIN.getValue()][19] =  R.drawable.a_dequervain_0020;
        anatomyImages[Site.DE_QUERVAIN.getValue()][20] =  R.drawable.a_dequervain_0021;
        anatomyImages[Site.DE_QUERVAIN.getValue()][21] =  R.drawable.a_dequervain_0022;
        anatomyImages[Site.DE_QUERVAIN.getValue()][22] =  R.drawable.a_dequervain_0023;
        anatomyImages[Site.DE_QUERVAIN.getValue()][23] =  R.drawable.a_dequervain_0024;
        anatomyImages[Site.DE_QUERVAIN.getValue()][24] =  R.drawable.a_dequervain_0025;
        anatomyImages[Site.DE_QUERVAIN.getValue()][25] =  R.drawable.a_dequervain_0026;
        anatomyImages[Site.DE_QUERVAIN.getValue()][26] =  R.drawable.a_dequervain_0027;
        anatomyImages[Site.DE_QUERVAIN.getValue()][27] =  R.drawable.a_dequervain_0028;
        anatomyImages[Site.DE_QUERVAIN.getValue()][28] =  R.drawable.a_dequervain_0029;
        anatomyImages[Site.DE_QUERVAIN.getValue()][29] =  R.drawable.a_dequervain_0030;
        anatomyImages[Site.DE_QUERVAIN.getValue()][30] =  R.drawable.a_dequervain_0031;
        anatomyImages[Site.DE_QUERVAIN.getValue()][31] =  R.drawable.a_dequervain_0032;
        anatomyImages[Site.DE_QUERVAIN.getValue()][32] =  R.drawable.a_dequervain_0033;
        anatomyImages[Site.DE_QUERVAIN.getValue()][33] =  R.drawable.a_dequervain_0034;
        anatomyImages[Site.DE_QUERVAIN.getValue()][34] =  R.drawable.a_dequervain_0035;
        anatomyImages[Site.DE_QUERVAIN.getValue()][35] =  R.drawable.a_dequervain_0036;
        anatomyImages[Site.DE_QUERVAIN.getValue()][36] =  R.drawable.a_dequervain_0037;
        anatomyImages[Site.DE_QUERVAIN.getValue()][37] =  R.drawable.a_dequervain_0038;
        anatomyImages[Site.DE_QUERVAIN.getValue()][38] =  R.drawable.a_dequervain_0039;
        anatomyImages[Site.DE_QUERVAIN.getValue()][39] =  R.drawable.a_dequervain_0040;
        // Trigger finger block, row 3, filled with the a_trigger images 0001 to 0040 in column
        // order, so column 5 holds a_trigger_0006.
        anatomyImages[Site.TRIGGER_FINGER.getValue()][0] =  R.drawable.a_trigger_0001;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][1] =  R.drawable.a_trigger_0002;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][2] =  R.drawable.a_trigger_0003;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][3] =  R.drawable.a_trigger_0004;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][4] =  R.drawable.a_trigger_0005;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][5] =  R.drawable.a_trigger_0006;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][6] =  R.drawable.a_trigger_0007;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][7] =  R.drawable.a_trigger_0008;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][8] =  R.drawable.a_trigger_0009;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][9] =  R.drawable.a_trigger_0010;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][10] =  R.drawable.a_trigger_0011;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][11] =  R.drawable.a_trigger_0012;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][12] =  R.drawable.a_trigger_0013;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][13] =  R.drawable.a_trigger_0014;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][14] =  R.drawable.a_trigger_0015;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][15] =  R.drawable.a_trigger_0016;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][16] =  R.drawable.a_trigger_0017;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][17] =  R.drawable.a_trigger_0018;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][18] =  R.drawable.a_trigger_0019;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][19] =  R.drawable.a_trigger_0020;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][20] =  R.drawable.a_trigger_0021;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][21] =  R.drawable.a_trigger_0022;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][22] =  R.drawable.a_trigger_0023;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][23] =  R.drawable.a_trigger_0024;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][24] =  R.drawable.a_trigger_0025;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][25] =  R.drawable.a_trigger_0026;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][26] =  R.drawable.a_trigger_0027;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][27] =  R.drawable.a_trigger_0028;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][28] =  R.drawable.a_trigger_0029;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][29] =  R.drawable.a_trigger_0030;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][30] =  R.drawable.a_trigger_0031;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][31] =  R.drawable.a_trigger_0032;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][32] =  R.drawable.a_trigger_0033;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][33] =  R.drawable.a_trigger_0034;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][34] =  R.drawable.a_trigger_0035;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][35] =  R.drawable.a_trigger_0036;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][36] =  R.drawable.a_trigger_0037;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][37] =  R.drawable.a_trigger_0038;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][38] =  R.drawable.a_trigger_0039;
        anatomyImages[Site.TRIGGER_FINGER.getValue()][39] =  R.drawable.a_trigger_0040;
        // First CMC joint block, row 4, filled with the a_cmcjoint images; getRsrcId(4, 20)
        // returns a_cmcjoint_0021.
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][0] =  R.drawable.a_cmcjoint_0001;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][1] =  R.drawable.a_cmcjoint_0002;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][2] =  R.drawable.a_cmcjoint_0003;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][3] =  R.drawable.a_cmcjoint_0004;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][4] =  R.drawable.a_cmcjoint_0005;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][5] =  R.drawable.a_cmcjoint_0006;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][6] =  R.drawable.a_cmcjoint_0007;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][7] =  R.drawable.a_cmcjoint_0008;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][8] =  R.drawable.a_cmcjoint_0009;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][9] =  R.drawable.a_cmcjoint_0010;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][10] =  R.drawable.a_cmcjoint_0011;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][11] =  R.drawable.a_cmcjoint_0012;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][12] =  R.drawable.a_cmcjoint_0013;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][13] =  R.drawable.a_cmcjoint_0014;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][14] =  R.drawable.a_cmcjoint_0015;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][15] =  R.drawable.a_cmcjoint_0016;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][16] =  R.drawable.a_cmcjoint_0017;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][17] =  R.drawable.a_cmcjoint_0018;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][18] =  R.drawable.a_cmcjoint_0019;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][19] =  R.drawable.a_cmcjoint_0020;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][20] =  R.drawable.a_cmcjoint_0021;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][21] =  R.drawable.a_cmcjoint_0022;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][22] =  R.drawable.a_cmcjoint_0023;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][23] =  R.drawable.a_cmcjoint_0024;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][24] =  R.drawable.a_cmcjoint_0025;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][25] =  R.drawable.a_cmcjoint_0026;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][26] =  R.drawable.a_cmcjoint_0027;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][27] =  R.drawable.a_cmcjoint_0028;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][28] =  R.drawable.a_cmcjoint_0029;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][29] =  R.drawable.a_cmcjoint_0030;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][30] =  R.drawable.a_cmcjoint_0031;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][31] =  R.drawable.a_cmcjoint_0032;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][32] =  R.drawable.a_cmcjoint_0033;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][33] =  R.drawable.a_cmcjoint_0034;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][34] =  R.drawable.a_cmcjoint_0035;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][35] =  R.drawable.a_cmcjoint_0036;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][36] =  R.drawable.a_cmcjoint_0037;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][37] =  R.drawable.a_cmcjoint_0038;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][38] =  R.drawable.a_cmcjoint_0039;
        anatomyImages[Site.FIRST_CMC_JOINT.getValue()][39] =  R.drawable.a_cmcjoint_0040;
        // Median nerve block, row 5, filled with the a_median images 0001 to 0040; getRsrcId(5,
        // 14) returns a_median_0015.
        anatomyImages[Site.MEDIAN_NERVE.getValue()][0] =  R.drawable.a_median_0001;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][1] =  R.drawable.a_median_0002;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][2] =  R.drawable.a_median_0003;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][3] =  R.drawable.a_median_0004;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][4] =  R.drawable.a_median_0005;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][5] =  R.drawable.a_median_0006;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][6] =  R.drawable.a_median_0007;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][7] =  R.drawable.a_median_0008;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][8] =  R.drawable.a_median_0009;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][9] =  R.drawable.a_median_0010;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][10] =  R.drawable.a_median_0011;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][11] =  R.drawable.a_median_0012;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][12] =  R.drawable.a_median_0013;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][13] =  R.drawable.a_median_0014;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][14] =  R.drawable.a_median_0015;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][15] =  R.drawable.a_median_0016;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][16] =  R.drawable.a_median_0017;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][17] =  R.drawable.a_median_0018;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][18] =  R.drawable.a_median_0019;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][19] =  R.drawable.a_median_0020;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][20] =  R.drawable.a_median_0021;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][21] =  R.drawable.a_median_0022;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][22] =  R.drawable.a_median_0023;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][23] =  R.drawable.a_median_0024;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][24] =  R.drawable.a_median_0025;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][25] =  R.drawable.a_median_0026;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][26] =  R.drawable.a_median_0027;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][27] =  R.drawable.a_median_0028;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][28] =  R.drawable.a_median_0029;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][29] =  R.drawable.a_median_0030;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][30] =  R.drawable.a_median_0031;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][31] =  R.drawable.a_median_0032;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][32] =  R.drawable.a_median_0033;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][33] =  R.drawable.a_median_0034;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][34] =  R.drawable.a_median_0035;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][35] =  R.drawable.a_median_0036;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][36] =  R.drawable.a_median_0037;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][37] =  R.drawable.a_median_0038;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][38] =  R.drawable.a_median_0039;
        anatomyImages[Site.MEDIAN_NERVE.getValue()][39] =  R.drawable.a_median_0040;
        // Distal radioulnar joint block, row 6, the last row, filled with the a_drj images;
        // getRsrcId(6, 39) returns a_drj_0040.
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][0] =  R.drawable.a_drj_0001;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][1] =  R.drawable.a_drj_0002;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][2] =  R.drawable.a_drj_0003;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][3] =  R.drawable.a_drj_0004;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][4] =  R.drawable.a_drj_0005;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][5] =  R.drawable.a_drj_0006;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][6] =  R.drawable.a_drj_0007;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][7] =  R.drawable.a_drj_0008;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][8] =  R.drawable.a_drj_0009;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][9] =  R.drawable.a_drj_0010;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][10] =  R.drawable.a_drj_0011;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][11] =  R.drawable.a_drj_0012;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][12] =  R.drawable.a_drj_0013;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][13] =  R.drawable.a_drj_0014;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][14] =  R.drawable.a_drj_0015;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][15] =  R.drawable.a_drj_0016;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][16] =  R.drawable.a_drj_0017;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][17] =  R.drawable.a_drj_0018;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][18] =  R.drawable.a_drj_0019;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][19] =  R.drawable.a_drj_0020;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][20] =  R.drawable.a_drj_0021;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][21] =  R.drawable.a_drj_0022;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][22] =  R.drawable.a_drj_0023;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][23] =  R.drawable.a_drj_0024;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][24] =  R.drawable.a_drj_0025;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][25] =  R.drawable.a_drj_0026;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][26] =  R.drawable.a_drj_0027;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][27] =  R.drawable.a_drj_0028;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][28] =  R.drawable.a_drj_0029;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][29] =  R.drawable.a_drj_0030;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][30] =  R.drawable.a_drj_0031;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][31] =  R.drawable.a_drj_0032;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][32] =  R.drawable.a_drj_0033;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][33] =  R.drawable.a_drj_0034;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][34] =  R.drawable.a_drj_0035;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][35] =  R.drawable.a_drj_0036;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][36] =  R.drawable.a_drj_0037;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][37] =  R.drawable.a_drj_0038;
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][38] =  R.drawable.a_drj_0039;
        // This is the 280th assignment, so every cell of every row now holds a drawable ID and
        // none keeps the zero from allocation.
        anatomyImages[Site.DISTAL_RADIOULNAR_JOINT.getValue()][39] =  R.drawable.a_drj_0040;
    }// default constructor

    /**
     * Returns the proper resource ID for the given frame
     * @param site Correct site frame group
     * @param frame Frame number
     */
    public int getRsrcId(int site, int frame) {
        // Fallback result, which stays 0 when the lookup below throws, so a caller gets 0 rather
        // than an exception for an out-of-range site or frame. Android does not generate 0 as a
        // resource ID, so a caller can compare against 0 to detect the failure.
        int resId = 0;
        try {
            // The outer index is the site row, valid from 0 to Site.COUNT minus 1, and the inner
            // index is the frame column, valid from 0 to FRAME_COUNT minus 1. A negative value, or
            // one at or past the end in either position, raises ArrayIndexOutOfBoundsException.
            // That is a subclass of IndexOutOfBoundsException, so it is caught below. For example
            // getRsrcId(3, 5) returns a_trigger_0006, while getRsrcId(7, 0) and getRsrcId(0, 40)
            // both fail and return 0. Frames do not wrap around, so a caller stepping through an
            // animation must keep the frame in range itself.
            resId = anatomyImages[site][frame];
        } catch(IndexOutOfBoundsException ioobe) {
            // Logs both indices so the bad pair can be identified, for example "Error accessing
            // frame 0, 40". The exception goes no further and the method goes on to return the
            // zero set above.
            Log.e("Error accessing frame " + site + ", " + frame);
        }
        // Returns either the table cell or 0. A valid pair never yields 0, because the constructor
        // filled every cell.
        return resId;
    }// getRsrcId

}// AnatomyFrames
