package cytarel;

/**
 * Stands in for the host game's crash report: what was being done, the error and a category of
 * details (the block being drawn); ReportedException carries it up, its message the report.
 */
public class CrashReport {
    final String description;
    final Throwable cause;
    final CrashReportCategory category = new CrashReportCategory();

    private CrashReport(String description, Throwable cause) {
        this.description = description;
        this.cause = cause;
    }

    public static CrashReport makeCrashReport(Throwable cause, String description) {
        return new CrashReport(description, cause);
    }

    public CrashReportCategory makeCategory(String name) {
        category.details.append(" -- ").append(name).append(':');
        return category;
    }

    @Override
    public String toString() {
        return description + ": " + cause + category.details;
    }
}

class CrashReportCategory {
    final StringBuilder details = new StringBuilder();

    public static void addBlockInfo(CrashReportCategory category, BlockPos pos, Block block, int meta) {
        category.details.append(" block ").append(Block.blockRegistry.getNameForObject(block)).append(" meta ").append(meta).append(" at ").append(pos);
    }
}

class ReportedException extends RuntimeException {
    ReportedException(CrashReport crashReport) {
        super(crashReport.toString(), crashReport.cause);
    }
}
