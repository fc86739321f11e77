/*
 * Declares the app's backend calls as AWS Lambda functions. The AWS Mobile SDK's Lambda invoker
 * turns each annotated method into a call to the named function: it serializes the argument to
 * JSON and maps the JSON reply onto the return type. Every method uses RequestResponse, so each
 * call is a network request that waits for the function's result.
 */
package com.allatra.koyomimonogatari;

import com.amazonaws.mobileconnectors.lambdainvoker.LambdaFunction;

public interface AppLambdaApi {

    @LambdaFunction(functionName = "koyomimonogatari_app_backup", invocationType = "RequestResponse")
    BackupResponse backup(BackupRequest item);

    @LambdaFunction(functionName = "koyomimonogatari_app_restore", invocationType = "RequestResponse")
    RestoreResponse restore(OperationRequest request);

    @LambdaFunction(functionName = "koyomimonogatari_app_monthlygift_get", invocationType = "RequestResponse")
    MonthlyGiftResponse getMonthlyGift(MonthlyGiftRequest item);

    @LambdaFunction(functionName = "koyomimonogatari_app_config_get", invocationType = "RequestResponse")
    ConfigResponse getConfig(BaseRequest item);

    @LambdaFunction(functionName = "koyomimonogatari_app_news_get", invocationType = "RequestResponse")
    NewsItem[] getNews(BaseRequest item);

    @LambdaFunction(functionName = "koyomimonogatari_app_auth_get", invocationType = "RequestResponse")
    AuthResponse getAuth(BaseRequest item);

    @LambdaFunction(functionName = "koyomimonogatari_app_dailycalendar_get", invocationType = "RequestResponse")
    DailyCalendarResponse getDailyCalendar(DailyCalendarRequest item);

    @LambdaFunction(functionName = "koyomimonogatari_app_movie_get", invocationType = "RequestResponse")
    MovieResponse getMovie(BaseRequest item);

    /**
     * Void means no reply content is mapped. This call and backupFinished take the same
     * OperationRequest type that restore takes.
     */
    @LambdaFunction(functionName = "koyomimonogatari_app_restore_finished", invocationType = "RequestResponse")
    Void restoreFinished(OperationRequest request);

    @LambdaFunction(functionName = "koyomimonogatari_app_backup_finished", invocationType = "RequestResponse")
    Void backupFinished(OperationRequest request);
}
