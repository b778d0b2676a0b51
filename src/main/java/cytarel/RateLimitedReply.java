/*
 * Adds a rate-limit value to an API reply, with a getter and setter, and puts it before the
 * parent's string form.
 */
package cytarel;

public abstract class RateLimitedReply extends ApiReply{
    private RateLimit rateLimit;

    public RateLimit getRateLimit(){
        return this.rateLimit;
    }

    public void setRateLimit(RateLimit rateLimit){
        this.rateLimit = rateLimit;
    }

    @Override
    public String toString() {
        return "RateLimitedReply{" +
                "rateLimit=" + rateLimit +
                "} " + super.toString();
    }
}
